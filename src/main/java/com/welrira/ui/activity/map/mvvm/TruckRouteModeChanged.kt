/*
 * Map event carrying a nullable Boolean, so null is a third case besides true and false.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class TruckRouteModeChanged(val enabled: Boolean?) : MapEvent()
