/*
 * Map state holding a nullable LocationFix; being a data class, two states with equal fixes
 * compare equal.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import app.model.LocationFix

internal data class CurrentLocation(val location: LocationFix?) : MapState()
