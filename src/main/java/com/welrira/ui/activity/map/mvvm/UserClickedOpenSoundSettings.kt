/*
 * MapEvent subclass with no state; only its type distinguishes it.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserClickedOpenSoundSettings: MapEvent()
