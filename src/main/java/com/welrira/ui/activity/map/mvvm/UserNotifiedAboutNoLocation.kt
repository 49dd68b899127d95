package com.welrira.ui.activity.map.mvvm

import map.MapEvent

/**
 * Plain class; each notification event instance compares unequal to others.
 */
class UserNotifiedAboutNoLocation: MapEvent()
