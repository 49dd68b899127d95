/*
 * MapEvent carrying a single read-only Boolean named enabled.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class RequestedGpsWithoutPermission(val enabled: Boolean) : MapEvent()
