/*
 * Argument-free map event conveying meaning through its type alone.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class InitiatedCameraView() : MapEvent()
