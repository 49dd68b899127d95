package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.RouteRequest

/**
 * Settings may be null, so handlers must allow a missing route request.
 */
class UserChangedAlternativeSettings(val settings: RouteRequest?) : MapEvent()
