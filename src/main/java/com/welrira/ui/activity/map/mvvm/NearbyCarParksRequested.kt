package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the user asking for car parks near the map position.
 */
class NearbyCarParksRequested : MapEvent()
