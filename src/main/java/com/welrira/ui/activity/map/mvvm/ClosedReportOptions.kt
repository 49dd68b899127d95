/*
 * Map event with no properties, so its instances hold no state.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class ClosedReportOptions : MapEvent()
