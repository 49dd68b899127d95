package com.welrira.ui.activity.map.mvvm

import app.analytics2.RoutePath
import app.map.MapEvent

/**
 * Event with the new source of the add-to-route flow; null clears it (MapStateHandler resets it
 * once navigation starts).
 */
internal class ChangedAddToRoutePath(val routePath: RoutePath?) : MapEvent()
