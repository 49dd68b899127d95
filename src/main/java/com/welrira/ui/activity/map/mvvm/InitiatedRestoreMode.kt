package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import alternatives.NavigationStartData

/**
 * The start data is non-null, so a restore always has data to work from.
 */
internal class InitiatedRestoreMode(val navigationStartData: NavigationStartData) : MapEvent()
