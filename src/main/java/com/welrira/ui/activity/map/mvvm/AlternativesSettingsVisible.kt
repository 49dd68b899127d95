/*
 * Single shared map state with no data, referenced as one object.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object AlternativesSettingsVisible : MapState()
