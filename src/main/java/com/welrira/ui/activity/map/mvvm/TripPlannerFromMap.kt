/*
 * Singleton map state holding nothing; every use refers to one instance.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState

object TripPlannerFromMap : MapState()
