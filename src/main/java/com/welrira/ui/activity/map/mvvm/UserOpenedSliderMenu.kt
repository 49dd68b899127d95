/*
 * A MapEvent with no fields, distinguished only by its class.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserOpenedSliderMenu : MapEvent()
