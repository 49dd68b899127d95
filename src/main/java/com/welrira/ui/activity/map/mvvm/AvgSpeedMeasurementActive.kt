package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * Map state as a single shared object with no properties.
 */
internal object AvgSpeedMeasurementActive : MapState()
