package app.map

import app.callbacks.ResultListener
import app.guidance2.RouteUpdateHandler
import app.media.LastKnownLocationProvider
import app.route5.MapDisplayMode
import environment.NavigationEnvironment
import org.koin.java.KoinJavaComponent

/**
 * The map's route state as the navigation jobs see it: the display mode and the filter
 * restriction (both held by the navigation controller), the map layers that follow the route
 * tracker, and the listeners told about route changes. Holds nothing itself.
 */
internal class NavigationMapState(private val environment: NavigationEnvironment) {

    /** While set, a reroute keeps the filters of the route being navigated (no alternatives). */
    var restrictFilters: Boolean
        get() = environment.navigationController.restrictFilters
        set(value) {
            environment.navigationController.restrictFilters = value
        }

    /**
     * Switches the display mode; true only when switching into MAP_ONLY, which also drops the
     * current route (see NavigationController.setMode).
     */
    fun setDisplayMode(mode: MapDisplayMode): Boolean = environment.navigationController.setMode(mode)

    /** The route layer: hands each tracked position with the route's warnings to the route update handler. */
    val routeLayer: ResultListener
        get() = RouteLayerListener(environment.routeUpdateHandler)

    /** The position layer: remembers the last tracked position as the last known location. */
    val positionLayer: ResultListener
        get() = KoinJavaComponent.get(LastKnownLocationProvider::class.java)

    /** Listeners of the route tracker (the session adds itself while a route is started). */
    val listeners: MutableSet<Any?>
        @Suppress("UNCHECKED_CAST")
        get() = environment.listenerRegistry.listeners as MutableSet<Any?>

    /** Route tracker listener that forwards to [RouteUpdateHandler.onPositionUpdate]. */
    private class RouteLayerListener(private val handler: RouteUpdateHandler) : ResultListener {
        override fun onResult(update: app.route.tracking.PositionUpdate, route: app.route.ActiveRoute, result: Any?) {
            handler.onPositionUpdate(update, route, result)
        }
    }
}
