/*
 * Single-instance map state that carries no fields.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object ChangedNavigationStartData : MapState()
