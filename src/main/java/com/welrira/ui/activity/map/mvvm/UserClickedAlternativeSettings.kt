/*
 * MapEvent subclass without constructor parameters; each instance carries no data.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserClickedAlternativeSettings: MapEvent()
