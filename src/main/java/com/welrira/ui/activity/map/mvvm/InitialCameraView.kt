/*
 * Public singleton map state with no fields, unlike the internal states alongside it.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

object InitialCameraView : MapState()
