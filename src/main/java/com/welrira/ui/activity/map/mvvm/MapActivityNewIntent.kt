package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map activity having received a new intent.
 */
class MapActivityNewIntent : MapEvent()
