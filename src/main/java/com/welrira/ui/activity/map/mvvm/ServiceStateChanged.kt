package com.welrira.ui.activity.map.mvvm

import events.UiEvent

/**
 * UI event carrying the new service state; active is exposed as a plain Java field.
 */
class ServiceStateChanged(
    @JvmField val active: Boolean,
) : UiEvent() {
}
