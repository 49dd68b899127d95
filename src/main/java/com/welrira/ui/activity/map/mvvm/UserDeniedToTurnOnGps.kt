/*
 * A MapEvent subclass with no data; its type is the signal.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserDeniedToTurnOnGps : MapEvent()
