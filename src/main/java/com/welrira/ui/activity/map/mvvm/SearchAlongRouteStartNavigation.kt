package com.welrira.ui.activity.map.mvvm

import events.UiEvent

/**
 * Event with no payload, asking to start navigation from search along route.
 */
class SearchAlongRouteStartNavigation : UiEvent()
