package q

import android.content.Context
import androidx.car.app.model.CarIcon
import androidx.car.app.navigation.model.Maneuver as CarManeuver
import androidx.car.app.navigation.model.Step
import androidx.core.graphics.drawable.IconCompat
import b8.Maneuver

/**
 * Builds the car screen's route steps from manoeuvres: the instruction as the cue, the road name
 * and the manoeuvre kind (with the roundabout exit) and icon. The current step ([current] true)
 * also carries [extra], additional cue text from the navigation (lane or exit hints).
 */
class StepBuilder(private val context: Context, private val iconFor: (Int) -> Int = { 0 }) {
    @JvmOverloads
    fun build(maneuver: Maneuver, current: Boolean, extra: CharSequence? = null): Step {
        val cue = if (current && !extra.isNullOrEmpty()) "${maneuver.instruction} $extra" else maneuver.instruction
        val builder = Step.Builder(cue)
        val carManeuver = if (maneuver.exitNumber > 0 && isRoundaboutExit(maneuver.type)) {
            CarManeuver.Builder(maneuver.type).setRoundaboutExitNumber(maneuver.exitNumber)
        } else {
            CarManeuver.Builder(maneuver.type)
        }
        val iconRes = iconFor(maneuver.type)
        if (iconRes != 0) {
            carManeuver.setIcon(CarIcon.Builder(IconCompat.createWithResource(context, iconRes)).build())
        }
        builder.setManeuver(carManeuver.build())
        maneuver.roadName?.takeIf { it.isNotEmpty() }?.let { builder.setRoad(it) }
        return builder.build()
    }

    private fun isRoundaboutExit(type: Int): Boolean =
        type == CarManeuver.TYPE_ROUNDABOUT_ENTER_AND_EXIT_CW || type == CarManeuver.TYPE_ROUNDABOUT_ENTER_AND_EXIT_CCW ||
            type == CarManeuver.TYPE_ROUNDABOUT_ENTER_AND_EXIT_CW_WITH_ANGLE || type == CarManeuver.TYPE_ROUNDABOUT_ENTER_AND_EXIT_CCW_WITH_ANGLE
}
