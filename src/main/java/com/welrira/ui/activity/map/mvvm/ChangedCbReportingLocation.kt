/*
 * Map event with non-null UserLocations, unlike the nullable CbReportingLocation state.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.UserLocations

internal class ChangedCbReportingLocation(val location: UserLocations) : MapEvent()
