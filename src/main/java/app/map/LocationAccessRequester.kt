/*
 * Defers the location-access action until the location gate confirms location is enabled, then
 * runs an ActionRunner with this activity and event.
 */
package app.map

import com.welrira.ui.activity.map.MapActivity
import com.welrira.ui.activity.map.mvvm.RequestedCurrentLocationAccess

internal suspend fun MapActivityController.requestLocationAccess(mapActivity: MapActivity, appEvent: RequestedCurrentLocationAccess): Unit =
    this.locationGate.runWhenLocationEnabled(mapActivity, onEnabled = { app.compose.ActionRunner(14, mapActivity, appEvent).invoke() })
