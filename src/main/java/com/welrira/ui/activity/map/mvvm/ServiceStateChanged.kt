/*
 * A map event that carries one flag saying whether the service is active.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class ServiceStateChanged(
    @JvmField val active: Boolean,
) : MapEvent() {
}
