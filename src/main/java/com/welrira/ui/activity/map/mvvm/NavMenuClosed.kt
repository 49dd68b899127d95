package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the navigation menu having been closed.
 */
class NavMenuClosed : MapEvent()
