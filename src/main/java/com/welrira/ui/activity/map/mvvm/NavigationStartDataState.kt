package com.welrira.ui.activity.map.mvvm

import alternatives.NavigationStartData
import app.map.MapState

/**
 * State holding the data navigation was last started with; null when there is none.
 */
class NavigationStartDataState(@JvmField val navigationStartData: NavigationStartData?) : MapState()
{
    /** The start data under the name the map event handler reads. */
    @JvmField
    val request: NavigationStartData? = navigationStartData
}
