package com.welrira.ui.activity.map.mvvm

import android.os.Bundle
import app.map.MapEvent

/**
 * Carries the saved Bundle to restore once the map exists; null on a fresh start.
 */
class RestoreStateWhenMapCreated(val state: Bundle?) : MapEvent()
