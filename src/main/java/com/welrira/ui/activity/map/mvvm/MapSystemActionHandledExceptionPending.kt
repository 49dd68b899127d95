package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for a handled system-action error whose report waits until the screen can show it.
 */
class MapSystemActionHandledExceptionPending : MapEvent()
