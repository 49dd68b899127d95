/*
 * Moves a slider state to a threshold value. It does nothing when the state already sits there,
 * and emits the threshold at once when animation is off. Otherwise it hands TextMeasurer.snapTo a
 * transition chosen from the state's current position.
 */
package app.calendar.jobs

import app.util.SliderStateHolder
import app.util.FloatComparisons
import app.util.TextMeasurer
import app.sync2.SnapAnimation
import app.sync2.InstantSnap
import app.sync2.SpringSnap
import app.sync2.TweenSnap
import app.sync2.HazeCameraListener

internal class SliderSnapJob(
    private val state: SliderStateHolder,
    private val threshold: Float,
    private val animated: Boolean,
    private val config: HazeCameraListener,
    private val targetAnimation: SnapAnimation,
) {
    suspend operator fun invoke() {
        // The current state value must be a FloatComparisons, or this cast throws.
        val startValue = (state.current.value as FloatComparisons).value
        if (FloatComparisons.approxEquals(startValue, threshold)) {
            return
        }

        if (!animated) {
            state.emit(FloatComparisons(threshold))
            return
        }

        // The transition depends on which configured value the state currently sits at
        val transition = when {
            FloatComparisons.approxEquals(startValue, config.snapStart) -> TweenSnap(0L)
            FloatComparisons.approxEquals(startValue, config.snapMiddle) -> SpringSnap()
            FloatComparisons.approxEquals(startValue, config.snapEnd) -> InstantSnap()
            else -> null
        }
        // When the start value matches none of snapStart, snapMiddle or snapEnd, the transition
        // stays null and is passed on as is.
        TextMeasurer.snapTo(state, threshold, transition, targetAnimation)
    }
}
