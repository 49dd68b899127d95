/*
 * Map event with two flags, isVisible and isAnimated, set independently.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class ChangedUserPointDynamicSprites(val isVisible: Boolean, val isAnimated: Boolean) :
    MapEvent()
