/*
 * Map event wrapping one LocationFix value, which cannot be null.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.LocationFix

internal class ChangedCurrentLocation(val location: LocationFix) : MapEvent()
