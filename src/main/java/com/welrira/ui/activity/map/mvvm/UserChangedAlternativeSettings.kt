package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.RouteRequest

/**
 * Settings may be null, so handlers must allow a missing route request.
 */
class UserChangedAlternativeSettings(val settings: RouteRequest?) : MapEvent()
{
    /** The route request with the changed settings, under the name the map event handler reads. */
    @JvmField
    val declaration: RouteRequest? = settings
}
