/*
 * Map event that carries one non-null SavedRoute as its route.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.route5.SavedRoute

internal class CopyRouteClicked(val route: SavedRoute) : MapEvent()
