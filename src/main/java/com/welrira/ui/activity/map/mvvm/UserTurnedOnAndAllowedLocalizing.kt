/*
 * MapEvent with no data or body; only its type is meaningful.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserTurnedOnAndAllowedLocalizing: MapEvent()
