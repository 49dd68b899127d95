/*
 * Singleton map state with no data; all references share one instance.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

object Tracking2D : MapState()
