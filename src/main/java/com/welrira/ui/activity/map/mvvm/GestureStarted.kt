/*
 * Map event carrying a nullable GestureType, so handlers must allow for a null gesture.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import pellelor.GestureType

internal class GestureStarted(val gesture: GestureType?) : MapEvent()
