/*
 * Map event carrying an optional favorite location; equality falls back to object identity.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation

class SelectedVoiceMatch(val match: FavoriteLocation?) : MapEvent()
