/*
 * MapEvent wrapping a MapEventHandler instance, exposed as the read-only request property.
 */
package com.welrira.ui.activity.map.mvvm

import app.dashboard.MapEventHandler
import app.map.MapEvent

class RequestedVoiceSearch(val request: MapEventHandler) : MapEvent()
