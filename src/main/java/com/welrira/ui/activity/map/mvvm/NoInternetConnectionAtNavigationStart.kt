package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State recording that navigation started without an internet connection.
 */
object NoInternetConnectionAtNavigationStart : MapState()
