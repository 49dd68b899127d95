package app.map

import app.activity.jobs.ActivityJobHandler
import app.activity.jobs.SharingPointJobHandler
import app.activity.jobs.SharingPointOwner
import app.core2.DayNightManager
import app.light.LightManager
import app.route5.RouteRestorer
import com.welrira.services.context.ContextService
import com.welrira.ui.activity.map.MapActivity
import com.welrira.ui.activity.map.mvvm.ServiceBound
import org.koin.java.KoinJavaComponent
import kotlin.reflect.KClass

/*
 * What handleServiceBound reads from the bound service and from the map screen's controller,
 * under the names it uses.
 */

/** The bound context service that the event carries. */
internal val ServiceBound.service: ContextService
    get() = contextService

/** The job handler that shares the user's location (the app's location-sharing handler). */
internal val ContextService.geoService: ActivityJobHandler
    get() = KoinJavaComponent.get(SharingPointJobHandler::class.java)

/** The owner of the location-sharing state (sharing on/off, last shared position). */
internal val ContextService.preferenceService: SharingPointOwner
    get() = KoinJavaComponent.get(SharingPointOwner::class.java)

/** The state entry stored under [kClass] in a state map, or null. */
internal fun Map<*, *>.getByKClass(kClass: KClass<*>): Any? = this[kClass]

/** Dims the map through the dim lock layout of the map screen: the light manager. */
internal val MapActivityController.dimLockController: LightManager
    get() = lightController as LightManager

/** Starts the map screen's startup flow (permissions, updates, prompts) on the activity. */
internal fun MapActivityController.startFlowController(activity: MapActivity) {
    activity.scheduleStartFlow(false)
}

/** The time-driven day/night check of the map. */
internal val MapActivityController.timeService: DayNightManager
    get() = dayNightManager

/**
 * Restarts the minute-by-minute day/night check from now, so it uses the position known once the
 * service is bound; pending checks are dropped so only one loop runs.
 */
internal fun DayNightManager.start() {
    handler.removeCallbacksAndMessages(null)
    updateSunTimes()
}

/** The store of the route saved for restoring after the app was closed. */
internal val MapActivityController.routeContext: RouteRestorer
    get() = routeRestorer

/** True when a route was saved to be restored. */
internal fun RouteRestorer.hasRouteToRestore(): Boolean = isRestorationSaved()
