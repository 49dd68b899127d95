/*
 * Parameterless MapEvent subclass; no instance holds any data of its own.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserGrantedGpsPermission: MapEvent()
