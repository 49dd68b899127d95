/*
 * MapEvent carrying a FavoriteLocation, not a Poi, in its location property.
 */
package com.welrira.ui.activity.map.mvvm

import app.model.FavoriteLocation

import app.map.MapEvent

class UserClickedSelectedPointAsPoi(val location: FavoriteLocation): MapEvent()
