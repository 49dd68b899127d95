/*
 * Map state as a singleton object with no fields, so every reference is the same instance.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object CreatedMap : MapState()
