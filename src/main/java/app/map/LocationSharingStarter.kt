/*
 * Calls the location gate for the activity without an onEnabled callback.
 */
package app.map

import com.welrira.ui.activity.map.MapActivity

internal suspend fun MapActivityController.requestLocationAccess(mapActivity: MapActivity): Unit =
    this.locationGate.runWhenLocationEnabled(mapActivity)
