/*
 * MapEvent carrying one read-only Boolean named fullscreen.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class SearchBarInFullscreenChanged(val fullscreen: Boolean) : MapEvent()
