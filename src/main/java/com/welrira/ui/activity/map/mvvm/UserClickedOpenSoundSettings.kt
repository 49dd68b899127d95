package com.welrira.ui.activity.map.mvvm

import map.MapEvent

/**
 * No payload; a new instance is needed for each click event.
 */
class UserClickedOpenSoundSettings: MapEvent()
