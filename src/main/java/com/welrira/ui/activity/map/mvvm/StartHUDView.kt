package com.welrira.ui.activity.map.mvvm

import map.MapEvent

/**
 * No payload; each instance is distinct.
 */
class StartHUDView : MapEvent()
