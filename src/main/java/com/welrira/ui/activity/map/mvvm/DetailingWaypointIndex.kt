/*
 * Map state wrapping a nullable Int index; as a data class, equal indices make equal states.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal data class DetailingWaypointIndex(val index: Int?) : MapState()
