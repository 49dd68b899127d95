package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import app.map.navigation.SheetValue

/**
 * State holding how far the main navigation sheet is expanded.
 */
class MainNavigationSheetState(@JvmField val expandLevel: SheetValue) : MapState()
