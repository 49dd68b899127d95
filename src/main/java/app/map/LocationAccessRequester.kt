package app.map

import com.welrira.ui.activity.map.MapActivity
import com.welrira.ui.activity.map.mvvm.RequestedCurrentLocationAccess

internal suspend fun MapActivityPresenter.requestLocationAccess(mapActivity: MapActivity, appEvent: RequestedCurrentLocationAccess): Unit =
    this.locationGate.requestAccess(mapActivity, onGranted = ActionRunner(14, mapActivity, appEvent))
