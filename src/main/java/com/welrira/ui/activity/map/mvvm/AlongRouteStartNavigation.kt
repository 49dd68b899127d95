/*
 * Map event with no payload; each construction yields a new object.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

internal class AlongRouteStartNavigation : MapEvent()
