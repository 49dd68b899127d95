package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map screen being started on the recently used places layout.
 */
class MapActivityStartedOnRecentlyUsedLayout : MapEvent()
