/*
 * MapEvent subclass with no constructor parameters or members.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class VisiblePlacesUpdated : MapEvent()
