package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import alternatives.NavigationStartData

/**
 * The start data is non-null, so a restore always has data to work from.
 */
internal class InitiatedRestoreMode(val navigationStartData: NavigationStartData) : MapEvent()
{
    /** The start data to restore, under the name the map event handler reads. */
    @JvmField
    val request: NavigationStartData = navigationStartData
}
