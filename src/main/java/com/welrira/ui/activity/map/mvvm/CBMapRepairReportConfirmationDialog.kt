/*
 * Singleton map state with no constructor arguments or fields.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object CBMapRepairReportConfirmationDialog : MapState()
