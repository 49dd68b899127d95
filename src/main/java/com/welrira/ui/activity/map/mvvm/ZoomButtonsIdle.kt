/*
 * MapState singleton object declared with no properties or body.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

object ZoomButtonsIdle: MapState()
