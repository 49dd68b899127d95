/*
 * Map state singleton object containing no properties of its own.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object CollapsedPlaceDescription : MapState()
