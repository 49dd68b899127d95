/*
 * Map state object whose single instance carries no data fields.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object CBReportConfirmationDialog : MapState()
