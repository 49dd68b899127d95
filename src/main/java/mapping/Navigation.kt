package mapping

import alternatives.NavigationStartData
import model.Waypoint
import n0.MapBounds

/**
 * Starts and stops navigation from the car screens: turns a chosen destination into the start data
 * the navigation screen is opened with (using the route request factory it is given), stops the
 * running navigation, and gives the bounds of the route being driven.
 */
class Navigation(
    private val startDataFactory: (Waypoint) -> NavigationStartData,
    private val stopNavigation: () -> Unit = {},
    private val routeBounds: () -> MapBounds? = { null },
) {
    /** The start data for navigating to [destination]. */
    fun createStartData(destination: Waypoint): NavigationStartData = startDataFactory(destination)

    /** Stops the running navigation. */
    fun stop() {
        stopNavigation()
    }

    /** The bounds of the route being driven; null when there is none. */
    fun currentBounds(): MapBounds? = routeBounds()
}
