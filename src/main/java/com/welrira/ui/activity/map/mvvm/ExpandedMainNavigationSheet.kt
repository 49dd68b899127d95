/*
 * Map event naming the tab whose main navigation sheet was expanded.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.map.navigation.MapTab

class ExpandedMainNavigationSheet(@JvmField val tab: MapTab) : MapEvent()
