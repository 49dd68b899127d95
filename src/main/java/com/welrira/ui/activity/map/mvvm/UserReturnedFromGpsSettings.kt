package com.welrira.ui.activity.map.mvvm

import events.UiEvent

/**
 * Event with no payload, raised on return from the GPS settings screen.
 */
class UserReturnedFromGpsSettings : UiEvent()
