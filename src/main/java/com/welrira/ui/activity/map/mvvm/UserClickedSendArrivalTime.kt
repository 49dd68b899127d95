/*
 * MapEvent carrying arrivalTime as a plain String, with no parsing here.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class UserClickedSendArrivalTime(val arrivalTime: String): MapEvent()
