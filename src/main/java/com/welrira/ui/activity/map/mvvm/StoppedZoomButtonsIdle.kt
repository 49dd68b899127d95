package com.welrira.ui.activity.map.mvvm

import map.MapEvent

/**
 * No payload; counterpart of StartedZoomButtonsIdle.
 */
class StoppedZoomButtonsIdle : MapEvent()
