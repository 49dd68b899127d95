package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Map event without fields, so its class alone carries the meaning.
 */
internal class AvgSpeedCheckWarningActive : MapEvent()
