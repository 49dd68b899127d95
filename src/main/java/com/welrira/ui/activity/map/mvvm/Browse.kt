/*
 * One shared map state object, holding nothing beyond its type.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object Browse : MapState()
