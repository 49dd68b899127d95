package com.welrira.ui.activity.map.mvvm

import events.UiEvent

/**
 * Event with no payload, raised when navigate-to is chosen for the selection.
 */
class SelectedNavigateTo : UiEvent()
