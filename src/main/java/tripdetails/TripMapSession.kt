package tripdetails

/**
 * One showing of a trip on the trip map; a new session starts on every (re)load, so results of an
 * older load can be recognised and dropped.
 */
class TripMapSession(val tripId: Long) {
    val startedAt: Long = System.currentTimeMillis()
}
