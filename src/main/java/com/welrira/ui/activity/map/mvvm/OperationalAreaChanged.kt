/*
 * Module-internal MapEvent wrapping a LandscapeBrowsing; unlike OperationalArea, it overrides
 * neither equals nor hashCode.
 */
package com.welrira.ui.activity.map.mvvm

import alternatives.LandscapeBrowsing
import app.map.MapEvent

internal class OperationalAreaChanged(val area: LandscapeBrowsing) : MapEvent()
