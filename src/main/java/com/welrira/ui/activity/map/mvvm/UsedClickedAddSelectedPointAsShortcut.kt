/*
 * Map event carrying a favorite location that must not be null; equality is by object identity.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

class UsedClickedAddSelectedPointAsShortcut(val location: FavoriteLocation) : MapEvent()
