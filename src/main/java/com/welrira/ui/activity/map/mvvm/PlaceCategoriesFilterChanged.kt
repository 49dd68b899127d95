package com.welrira.ui.activity.map.mvvm

import events.UiEvent

/**
 * Event with no payload, signalling that the place categories filter changed.
 */
class PlaceCategoriesFilterChanged : UiEvent()
