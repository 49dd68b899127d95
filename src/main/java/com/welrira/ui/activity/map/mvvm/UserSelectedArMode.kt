package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * User wants to use Augmented Reality mode.
 */
class UserSelectedArMode: MapEvent()
