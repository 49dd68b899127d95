/*
 * MapEvent holding one read-only FavoriteLocation, set when the event is built.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

class OnMapTappedWaypoint(val location: FavoriteLocation) : MapEvent()
