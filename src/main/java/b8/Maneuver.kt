package b8

/**
 * One manoeuvre of the route as the car screen shows it: its kind (an androidx.car.app
 * Maneuver.TYPE_* value), the distance to it in metres, the instruction text, the road it leads to
 * (null when unnamed) and, for roundabouts, the exit number (0 for none).
 */
class Maneuver(
    val type: Int,
    val distance: Double,
    val instruction: String,
    val roadName: String? = null,
    val exitNumber: Int = 0,
)
