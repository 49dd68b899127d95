/*
 * Map event holding a nullable SavedRoute for the handler to act on.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.route5.SavedRoute

internal class EditStoredRouteSelected(val route: SavedRoute?) : MapEvent()
