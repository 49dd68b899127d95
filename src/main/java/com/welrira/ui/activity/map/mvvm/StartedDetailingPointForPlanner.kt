/*
 * Map event carrying an optional point index, which may be null.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class StartedDetailingPointForPlanner(val pointIndex: Int?) : MapEvent()
