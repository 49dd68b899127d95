package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.UserLocation

/**
 * Event carrying the user's latest current location.
 */
internal class ChangedCurrentLocation(val location: UserLocation) : MapEvent()
