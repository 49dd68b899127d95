/*
 * MapEvent with one Boolean enabled flag, the same shape as UserStartedShareLocationChosen.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserStoppedShareLocationChosen(val enabled: Boolean) : MapEvent()
