package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the user opening the BelvaDor (driving style) screen.
 */
class MyBelvaDorEvent : MapEvent()
