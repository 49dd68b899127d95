/*
 * MapEvent wrapping one NavigationStartData under the read-only name routes.
 */
package com.welrira.ui.activity.map.mvvm

import alternatives.NavigationStartData
import app.map.MapEvent

class ReceivedInitialAlternatives(val routes: NavigationStartData) : MapEvent()
