package com.welrira.ui.activity.map.mvvm

import mapmodel.MapEvent
import navigation.NavigationTab

/**
 * Event naming which navigation tab the expanded main navigation sheet should show; tab is never
 * null.
 */
class ExpandedMainNavigationSheet(@JvmField val tab: NavigationTab) : MapEvent()
