package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

/**
 * Event asking the user which waypoint of the route comes next.
 */
class NextWaypointClarificationNeeded : MapEvent()
