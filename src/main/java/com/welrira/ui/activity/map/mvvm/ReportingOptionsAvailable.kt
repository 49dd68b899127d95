/*
 * Singleton MapState with no fields; all references share one object.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

object ReportingOptionsAvailable : MapState()
