package com.welrira.ui.activity.map.mvvm

import events.UiEvent

/**
 * Event with no payload, raised on a tap at an unmarked POI place.
 */
class TappedNotMarkedPoiPlace : UiEvent()
