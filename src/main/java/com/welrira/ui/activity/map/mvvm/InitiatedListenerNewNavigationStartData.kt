package com.welrira.ui.activity.map.mvvm

import mapcore.MapEvent

/**
 * Carries no data; each send is a fresh instance.
 */
internal class InitiatedListenerNewNavigationStartData() : MapEvent()
