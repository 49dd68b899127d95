/*
 * Map event carrying a nullable int mode and a boolean flag, the same fields as UiMode.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UiModeChanged(val mode: Int?, val flag: Boolean) : MapEvent()
