package com.welrira.ui.activity.map.mvvm

import mapcore.MapEvent

/**
 * Carries no data; each send is a fresh instance, so instances never compare equal.
 */
internal class DayNightMenuClosed() : MapEvent()
