/*
 * MapEvent subclass with no data, identified by its type only.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class WindowInsetsConsumed: MapEvent()
