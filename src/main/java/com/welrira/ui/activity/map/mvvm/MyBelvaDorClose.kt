package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the BelvaDor (driving style) screen being closed.
 */
class MyBelvaDorClose : MapEvent()
