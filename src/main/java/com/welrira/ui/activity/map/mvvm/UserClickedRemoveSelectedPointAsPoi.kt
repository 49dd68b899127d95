/*
 * MapEvent carrying one non-null Poi, the same shape as UserClickedEditSelectedPointAsPoi.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

import app.hints.Poi

class UserClickedRemoveSelectedPointAsPoi(val point: Poi): MapEvent()
