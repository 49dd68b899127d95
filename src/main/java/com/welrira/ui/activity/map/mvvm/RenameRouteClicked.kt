/*
 * Module-internal MapEvent wrapping one SavedRoute, exposed as a read-only property.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.route5.SavedRoute

internal class RenameRouteClicked(val route: SavedRoute) : MapEvent()
