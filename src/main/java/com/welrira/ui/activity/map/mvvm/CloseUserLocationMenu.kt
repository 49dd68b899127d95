/*
 * Payload-free map event that handlers can match on by its class.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class CloseUserLocationMenu : MapEvent()
