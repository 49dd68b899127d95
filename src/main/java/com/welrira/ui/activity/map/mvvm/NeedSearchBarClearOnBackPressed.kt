package com.welrira.ui.activity.map.mvvm

import app.map.MapState

/**
 * State asking for the search bar to be cleared on the next back press.
 */
object NeedSearchBarClearOnBackPressed : MapState()
