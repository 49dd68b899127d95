/*
 * MapEvent pairing a FavoriteLocation with a read-only confirmed Boolean flag.
 */
package com.welrira.ui.activity.map.mvvm

import app.model.FavoriteLocation

import app.map.MapEvent

class UserClickedDeleteRecentlyUsedPoint(val location: FavoriteLocation, val confirmed: Boolean) : MapEvent()
