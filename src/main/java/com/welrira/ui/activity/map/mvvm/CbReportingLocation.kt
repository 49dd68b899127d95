/*
 * Map state with nullable UserLocations, equal when the locations are equal.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import app.model.UserLocations

internal data class CbReportingLocation(val location: UserLocations?) : MapState()
