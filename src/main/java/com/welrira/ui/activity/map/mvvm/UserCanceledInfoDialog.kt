/*
 * Map event with no payload; two instances never compare equal.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserCanceledInfoDialog : MapEvent()
