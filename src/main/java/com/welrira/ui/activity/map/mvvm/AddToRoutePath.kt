/*
 * Map state holding an optional RoutePath, where null is a valid value.
 */
package com.welrira.ui.activity.map.mvvm

import app.analytics2.RoutePath
import app.map.MapState

internal data class AddToRoutePath(val routePath: RoutePath?) : MapState()
