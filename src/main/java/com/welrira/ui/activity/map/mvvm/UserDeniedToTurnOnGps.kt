package com.welrira.ui.activity.map.mvvm

import events.UiEvent

/**
 * Event with no payload, raised when the user refused to turn on GPS.
 */
class UserDeniedToTurnOnGps : UiEvent()
