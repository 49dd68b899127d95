/*
 * Map event carrying a nullable Int index, where null is allowed.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class ChangedWaypointIndexAlongRoute(val index: Int?) : MapEvent()
