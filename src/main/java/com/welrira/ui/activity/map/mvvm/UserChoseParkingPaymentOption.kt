/*
 * MapEvent subclass with no fields, so its type alone carries meaning.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserChoseParkingPaymentOption: MapEvent()
