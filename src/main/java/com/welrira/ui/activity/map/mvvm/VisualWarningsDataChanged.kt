/*
 * MapEvent carrying a non-null WarningState in visualWarningsData.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

import app.favourites.WarningState

class VisualWarningsDataChanged(val visualWarningsData: WarningState) : MapEvent()
