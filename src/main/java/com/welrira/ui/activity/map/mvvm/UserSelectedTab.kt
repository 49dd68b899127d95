/*
 * MapEvent carrying the selected MapTab as its single read-only property.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

import app.map.navigation.MapTab

class UserSelectedTab(val tab: MapTab) : MapEvent()
