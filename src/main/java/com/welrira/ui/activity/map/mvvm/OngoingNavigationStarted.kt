/*
 * MapEvent carrying one read-only Boolean, started, chosen by whoever creates it.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class OngoingNavigationStarted(
    val started: Boolean,
) : MapEvent()
