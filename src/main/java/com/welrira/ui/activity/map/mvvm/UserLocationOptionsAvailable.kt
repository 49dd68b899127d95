/*
 * MapState declared as an object, so all references share one instance.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

object UserLocationOptionsAvailable: MapState()
