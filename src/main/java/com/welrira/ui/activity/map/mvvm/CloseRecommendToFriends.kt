/*
 * Map event without data, built with an empty constructor each time.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class CloseRecommendToFriends : MapEvent()
