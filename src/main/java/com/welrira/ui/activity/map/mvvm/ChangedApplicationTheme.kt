/*
 * Map event carrying a ThemeMode together with a separate isDark flag.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.permission.ThemeMode

internal class ChangedApplicationTheme(val theme: ThemeMode, val isDark: Boolean) : MapEvent()
