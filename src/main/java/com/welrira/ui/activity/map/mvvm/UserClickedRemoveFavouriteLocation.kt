/*
 * MapEvent carrying one non-null FavoriteLocation in its location property.
 */
package com.welrira.ui.activity.map.mvvm

import app.model.FavoriteLocation

import app.map.MapEvent

class UserClickedRemoveFavouriteLocation(val location: FavoriteLocation) : MapEvent()
