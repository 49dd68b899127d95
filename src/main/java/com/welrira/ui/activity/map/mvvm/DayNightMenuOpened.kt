/*
 * Map event with an empty constructor and no fields; its class is the whole message.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class DayNightMenuOpened() : MapEvent()
