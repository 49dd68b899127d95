package com.welrira.ui.activity.map.mvvm

import map.MapEvent

import alternatives.NavigationStartData

/**
 * Carries start data for navigating along the tapped alternative.
 */
class UserTappedNavigateOnAlternative(val navigationStartData: NavigationStartData): MapEvent()
