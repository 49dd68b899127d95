package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for an error that a system action (an intent the map screen started) reported and the screen handled.
 */
class MapSystemActionHandledException : MapEvent()
