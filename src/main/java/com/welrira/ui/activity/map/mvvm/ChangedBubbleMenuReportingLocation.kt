/*
 * Map event carrying one non-null FixedCoordinate as its location.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import geo.FixedCoordinate

internal class ChangedBubbleMenuReportingLocation(val location: FixedCoordinate) : MapEvent()
