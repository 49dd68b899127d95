package app.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The owner of the route-observing job of the car screen's visible area (see
 * VisibleAreaController and ObserveRouteCoroutine): it reads route updates from [routeStore] and,
 * while a route is active, enables the extended (secondary) overlay area and re-notifies its
 * listeners.
 */
interface RouteController {
    /** Where the route updates come from. */
    val routeStore: RouteUpdateSource

    /** Whether the secondary overlay area (shown while a route is active) is enabled. */
    var extendedAreaEnabled: Boolean

    /** Hands the current areas to the listeners again. */
    fun notifyListeners()
}

/** A source of route updates: each value tells whether a route is active now. */
fun interface RouteUpdateSource {
    fun updates(): Flow<Boolean>
}

/**
 * Collects [RouteUpdateSource.updates] for [owner]: each update switches the extended area and,
 * when it changed, re-notifies the listeners. [variant] 0 is the only kind of collector used.
 */
class RouteUpdateCollector(
    private val owner: RouteController,
    private val variant: Int,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (owner.extendedAreaEnabled != value) {
            owner.extendedAreaEnabled = value
            owner.notifyListeners()
        }
    }
}
