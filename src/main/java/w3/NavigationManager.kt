package w3

import androidx.car.app.navigation.model.TravelEstimate
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import b8.Maneuver

/**
 * The navigation state the car screen shows: the route's current and next manoeuvre, travel
 * estimate to the destination, whether the destination is reached or the car is off the road,
 * whether to preview the next step, and extra cue text for the current step. Values are kept
 * between [initialize] and [dispose].
 */
open class NavigationManager {
    /** The route's current and next manoeuvre (null past the last). */
    class RouteInfo(private val current: Maneuver?, private val next: Maneuver?) {
        fun currentManeuver(): Maneuver? = current

        fun nextManeuver(): Maneuver? = next
    }

    /** Travel to the destination as the car app shows it. */
    class TravelInfo(private val estimate: TravelEstimate) {
        fun travelEstimate(): TravelEstimate = estimate
    }

    /** Additional cue text for the current step (lane or exit hints). */
    class StepExtras(private val text: CharSequence?) {
        fun extras(): CharSequence? = text
    }

    private val routeInfo = ObservableField<RouteInfo>()
    private val travelInfo = ObservableField<TravelInfo>()
    private val destinationReached = ObservableBoolean(false)
    private val offRoad = ObservableBoolean(false)
    private val showNextStep = ObservableBoolean(true)
    private val stepExtras = ObservableField<StepExtras>()

    fun routeInfo(): ObservableField<RouteInfo> = routeInfo
    fun travelInfo(): ObservableField<TravelInfo> = travelInfo
    fun destinationReached(): ObservableBoolean = destinationReached
    fun offRoad(): ObservableBoolean = offRoad
    fun showNextStep(): ObservableBoolean = showNextStep
    fun stepExtras(): ObservableField<StepExtras> = stepExtras

    open fun initialize() {
        destinationReached.set(false)
        offRoad.set(false)
    }

    open fun dispose() {
        routeInfo.set(null)
        travelInfo.set(null)
        stepExtras.set(null)
        destinationReached.set(false)
        offRoad.set(false)
    }
}
