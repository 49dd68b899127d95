/*
 * Map event with a nullable ReportType, exposed to Java as a field.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import report.ReportType

internal class CbMenuItemSelected(@JvmField val menuItem: ReportType?) : MapEvent()
