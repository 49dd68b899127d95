package com.welrira.ui.activity.map.mvvm

import events.UiEvent

/**
 * Event with no payload, raised on a long tap at an unselected place.
 */
class LongTappedNotSelectedPlace : UiEvent()
