/*
 * MapEvent carrying a single FavoriteLocation, fixed when the event is created.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

class RemoveSelectedPointFromRoute(val location: FavoriteLocation) : MapEvent()
