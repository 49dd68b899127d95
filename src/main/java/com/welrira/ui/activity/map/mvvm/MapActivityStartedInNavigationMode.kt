package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the map screen being started to navigate; source holds the intent's navigation
 * extras, from which the route request is read.
 */
class MapActivityStartedInNavigationMode(@JvmField val source: Set<*>) : MapEvent()
