/*
 * Sealed MapState that cannot be instantiated directly, only through its subclasses.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

sealed class VisiblePlacesNeedUpdate : MapState()
