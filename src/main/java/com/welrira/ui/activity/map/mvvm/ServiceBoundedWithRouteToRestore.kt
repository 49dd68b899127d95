/*
 * Map event with no payload; each instance is distinct under equals.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class ServiceBoundedWithRouteToRestore : MapEvent()
