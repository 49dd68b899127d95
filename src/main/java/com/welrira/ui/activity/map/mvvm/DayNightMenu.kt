/*
 * Singleton map state with no data; its identity alone marks the state.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object DayNightMenu : MapState()
