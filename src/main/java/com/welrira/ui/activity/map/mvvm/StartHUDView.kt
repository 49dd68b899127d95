/*
 * Map event with no payload; equality falls back to object identity.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class StartHUDView : MapEvent()
