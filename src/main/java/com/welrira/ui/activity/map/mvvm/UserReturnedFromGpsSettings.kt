/*
 * A MapEvent subclass without payload; only its type tells it apart.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserReturnedFromGpsSettings : MapEvent()
