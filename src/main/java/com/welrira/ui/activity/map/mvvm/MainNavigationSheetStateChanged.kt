package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.map.navigation.SheetValue

/**
 * Event for the main navigation sheet having moved to another expand level.
 */
class MainNavigationSheetStateChanged(@JvmField val expandLevel: SheetValue) : MapEvent()
