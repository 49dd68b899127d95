/*
 * MapEvent carrying a ParkingPaymentOption and an Android Intent that may be null.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

import parking.ParkingPaymentOption

import android.content.Intent

class UserClickedParkingPayment(val paymentOption: ParkingPaymentOption, val intent: Intent?) : MapEvent()
