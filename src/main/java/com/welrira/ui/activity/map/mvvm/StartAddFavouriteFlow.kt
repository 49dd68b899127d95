/*
 * Map event carrying an optional description mode; instances compare by identity.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.placedetails.DescriptionMode

class StartAddFavouriteFlow(val flow: DescriptionMode?) : MapEvent()
