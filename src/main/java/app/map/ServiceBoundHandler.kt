/*
 * Handles a bound service. It first dispatches InitiatedShareLocation with the service's geo and
 * preference services. It then points the dim-lock layout at the current map activity and starts
 * the flow controller and time service. Finally, it asks for route restoration when one is
 * pending.
 */
package app.map

import alternatives.StateInfo
import com.welrira.light.DimLockFrameLayout
import com.welrira.ui.activity.map.MapActivity
import com.welrira.ui.activity.map.mvvm.InitiatedShareLocation
import com.welrira.ui.activity.map.mvvm.MapActivityState
import com.welrira.ui.activity.map.mvvm.ServiceBound
import com.welrira.ui.activity.map.mvvm.ServiceBoundedWithRouteToRestore

/**
 * The cast throws unless the event is a ServiceBound.
 */
internal suspend fun MapActivityPresenter.handleServiceBound(event: MapActivityEvent, appEvent: StateInfo): Unit =
    (event as ServiceBound)
        .service
        .let {
            this.dispatchEvent(InitiatedShareLocation(it.geoService, it.preferenceService))
        }.also {
            // With no MapActivityState, the activity is null. The dim-lock layout is then cleared
            // and no flow controller starts, but the time service still starts.
            val activity: MapActivity? = (appEvent.current.getByKClass(MapActivityState::class) as MapActivityState?)?.activity
            this.dimLockController.dimLockLayout =
                activity?.findViewById<DimLockFrameLayout>(com.welrira.R.id.mapDimLockScreenFrame)
            activity?.let { this.startFlowController(it) }
            this.timeService.start()
            if (routeContext.hasRouteToRestore()) this.dispatchEvent(ServiceBoundedWithRouteToRestore())
        }
