package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import pellelor.Gesture

/**
 * The gesture may be null, so handlers must check it before use.
 */
internal class GestureStarted(val gesture: Gesture?) : MapEvent()
