package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import placedetails.AddFavouriteFlow

/**
 * The flow may be null.
 */
class StartAddFavouriteFlow(val flow: AddFavouriteFlow?) : MapEvent()
