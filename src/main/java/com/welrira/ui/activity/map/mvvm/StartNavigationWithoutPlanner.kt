package com.welrira.ui.activity.map.mvvm

import map.MapEvent

/**
 * No payload; instances compare by identity.
 */
class StartNavigationWithoutPlanner : MapEvent()
