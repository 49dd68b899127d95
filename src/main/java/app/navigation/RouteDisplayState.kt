package app.navigation

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the car navigation template shows besides the current step: [expanded] replaces the
 * routing info by the expanded-route notice, [laneAssist] holds the lane guidance of the current
 * maneuver (null: none), and [enabled] allows showing the step after the current one.
 */
class RouteDisplayState {
    @JvmField val expanded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val laneAssist: MutableStateFlow<LaneAssist?> = MutableStateFlow(null)
    @JvmField val enabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /** Lane guidance of one maneuver: the lanes in the form ManeuverStepFactory.createStep takes. */
    class LaneAssist(@JvmField val lanes: List<*>?)
}
