/*
 * Map state declared as a data-less object with one instance.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object CollapsedRouteMultiPointPanel : MapState()
