/*
 * MapEvent wrapping one NavigationStartData under the read-only name route.
 */
package com.welrira.ui.activity.map.mvvm

import alternatives.NavigationStartData
import app.map.MapEvent

class ReceivedSingleInitialRoute(val route: NavigationStartData) : MapEvent()
