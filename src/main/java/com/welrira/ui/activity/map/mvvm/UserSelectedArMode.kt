package com.welrira.ui.activity.map.mvvm

import map.MapEvent

/**
 * User wants to use Augmented Reality mode.
 */
class UserSelectedArMode: MapEvent()
