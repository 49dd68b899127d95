package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event for the user having chosen the next waypoint of the route.
 */
class NextWaypointSpecified : MapEvent()
