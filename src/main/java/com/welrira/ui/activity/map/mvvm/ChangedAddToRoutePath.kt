package com.welrira.ui.activity.map.mvvm

import app.analytics2.RoutePath
import app.map.MapEvent

/**
 * Event with the new, non-null route path to add to.
 */
internal class ChangedAddToRoutePath(val routePath: RoutePath) : MapEvent()
