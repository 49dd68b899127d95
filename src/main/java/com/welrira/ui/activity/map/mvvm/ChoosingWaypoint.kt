/*
 * Map state object with no fields, so only its type matters.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object ChoosingWaypoint : MapState()
