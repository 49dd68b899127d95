package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.RouteRequest

/**
 * Carries the route request to navigate to.
 */
class RouteEndSearchFlowNavigate(val target: RouteRequest) : MapEvent()
{
    /** The route request to navigate to, under the name the map event handler reads. */
    @JvmField
    val declaration: RouteRequest = target
}
