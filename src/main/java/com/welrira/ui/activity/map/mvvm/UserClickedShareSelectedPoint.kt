/*
 * MapEvent holding a single FavoriteLocation as an immutable location property.
 */
package com.welrira.ui.activity.map.mvvm

import app.model.FavoriteLocation

import app.map.MapEvent

class UserClickedShareSelectedPoint(val location: FavoriteLocation): MapEvent()
