/*
 * Empty map event type whose instances carry no values at all.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class BackFromTripPlanner : MapEvent()
