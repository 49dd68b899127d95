package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.RouteRequest

/**
 * Settings may be null, so this event can arrive without a route request.
 */
class StartNavigationWithChangedSettings(val settings: RouteRequest?) : MapEvent()
{
    /** The route request with the changed settings, under the name the map event handler reads. */
    @JvmField
    val declaration: RouteRequest? = settings
}
