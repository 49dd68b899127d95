/*
 * Map event carrying a single non-null Boolean, available, which handlers read directly.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class GpsAvailabilityChanged(val available: Boolean) : MapEvent()
