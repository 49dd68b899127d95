package app.core.services.travel

/**
 * Travel time (seconds) and distance (metres, null when unknown) to a place, and whether the
 * route to it uses toll roads.
 */
class TravelInfo(private val seconds: Long, private val metres: Int?, private val tollRoute: Boolean = false) {
    fun time(): Long = seconds

    fun distance(): Int? = metres

    fun isTollRoute(): Boolean = tollRoute
}
