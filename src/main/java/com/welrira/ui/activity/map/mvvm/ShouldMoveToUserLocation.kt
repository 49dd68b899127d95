/*
 * Singleton map state; every reference to it is the same instance.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

object ShouldMoveToUserLocation : MapState()
