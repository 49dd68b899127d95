package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map screen being started with the intent it already had.
 */
class MapStartedWithCurrentIntent : MapEvent()
