/*
 * Singleton map state without fields, so all references share one object.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

internal object AutoTrackingBlocked : MapState()
