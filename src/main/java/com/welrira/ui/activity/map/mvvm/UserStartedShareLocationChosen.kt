/*
 * MapEvent carrying a single Boolean enabled flag, fixed at construction.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserStartedShareLocationChosen(val enabled: Boolean) : MapEvent()
