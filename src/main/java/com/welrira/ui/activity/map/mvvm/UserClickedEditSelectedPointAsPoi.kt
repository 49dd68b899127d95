/*
 * MapEvent wrapping a single non-null Poi, exposed read-only as point.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

import app.hints.Poi

class UserClickedEditSelectedPointAsPoi(val point: Poi): MapEvent()
