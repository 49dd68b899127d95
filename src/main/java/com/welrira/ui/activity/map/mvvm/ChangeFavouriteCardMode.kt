/*
 * Map event that asks to switch the favourite card to the given tab, or to null.
 */
package com.welrira.ui.activity.map.mvvm

import app.favourites.ui.FavouritesTab
import app.map.MapEvent

class ChangeFavouriteCardMode(@JvmField val mode: FavouritesTab?) : MapEvent()
