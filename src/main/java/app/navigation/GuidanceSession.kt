package app.navigation

import app.navigation3.Maneuver2

/**
 * The maneuvers of the route being driven, as the car navigation template shows them: [current]
 * is the next turn ahead (null before the first update), [next] the one after it, if any.
 */
class GuidanceSession(
    @JvmField val current: Maneuver2?,
    @JvmField val next: Maneuver2?,
)
