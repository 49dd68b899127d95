/*
 * Singleton MapState; as an object, exactly one instance exists.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

object UserLocationAvailable: MapState()
