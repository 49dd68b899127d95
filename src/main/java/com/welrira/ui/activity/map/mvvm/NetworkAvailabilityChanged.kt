package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the network becoming available or unavailable.
 */
class NetworkAvailabilityChanged(@JvmField val available: Boolean) : MapEvent()
