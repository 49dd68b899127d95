/*
 * MapEvent wrapping one NavigationStartData value, exposed as navigationStartData.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

import alternatives.NavigationStartData

class UserTappedNavigateOnAlternative(val navigationStartData: NavigationStartData): MapEvent()
