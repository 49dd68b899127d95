package com.welrira.ui.activity.map.mvvm

import events.UiEvent

/**
 * Event with no payload, raised when the user opened the slider menu.
 */
class UserOpenedSliderMenu : UiEvent()
