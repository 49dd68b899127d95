/*
 * Map state holding a FixedCoordinate; the data class gives value-based equality.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import geo.FixedCoordinate

internal data class BubbleMenuReportingLocation(val location: FixedCoordinate) : MapState()
