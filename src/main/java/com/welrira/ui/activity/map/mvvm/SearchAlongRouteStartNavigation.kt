/*
 * A MapEvent subclass without payload; its type is the whole message.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class SearchAlongRouteStartNavigation : MapEvent()
