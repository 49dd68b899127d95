/*
 * MapEvent subclass declared without fields, constructor parameters or a body.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserClosedParkingPaymentDialog: MapEvent()
