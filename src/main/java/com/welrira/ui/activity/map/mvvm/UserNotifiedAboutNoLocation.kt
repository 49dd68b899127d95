/*
 * MapEvent with no properties; its meaning comes solely from the class.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserNotifiedAboutNoLocation: MapEvent()
