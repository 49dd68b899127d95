/*
 * Map state carrying an optional MapMode, compared by value as a data class.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import app.map3.MapMode

internal data class AddFavoriteFlow(val favorite: MapMode?) : MapState()
