/*
 * Map event carrying a boolean enabled flag that cannot be null; instances compare by identity.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent

class TripPlannerDomainChanged(val enabled: Boolean) : MapEvent()
