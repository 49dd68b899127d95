package m3

/**
 * Travel time (seconds) and length (metres, null when unknown) to a place; [isLimited] when only
 * limited (toll-route) data is known, shown as a marker instead of time and distance.
 */
class TravelData(val time: Long, val length: Int?, private val limited: Boolean = false) {
    fun isLimited(): Boolean = limited
}
