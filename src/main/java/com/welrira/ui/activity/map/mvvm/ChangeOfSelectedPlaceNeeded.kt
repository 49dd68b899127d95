/*
 * Map state defined as an object with no stored data.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object ChangeOfSelectedPlaceNeeded : MapState()
