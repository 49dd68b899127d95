package app.util

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs

/** A length value (in dp) compared with a small tolerance. */
class FloatComparisons(val value: Float) {
    override fun equals(other: Any?): Boolean = other is FloatComparisons && approxEquals(value, other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "$value.dp"

    companion object {
        private const val TOLERANCE = 0.001f

        /** Whether [a] and [b] differ by less than a thousandth. */
        fun approxEquals(a: Float, b: Float): Boolean = a == b || abs(a - b) < TOLERANCE
    }
}

/**
 * An animated level (for example a button's elevation in dp): [current] holds the level it is at
 * or heading to, as a [FloatComparisons].
 */
class SliderStateHolder(initial: Float) {
    private val animatable: Animatable<Float, AnimationVector1D> = Animatable(initial)
    private val target: MutableState<Any?> = mutableStateOf(FloatComparisons(initial))

    /** The level the holder is at, or is animating to. */
    val current: State<Any?> get() = target

    /** The level shown now, during an animation too. */
    val value: Float get() = animatable.value

    /** Jumps to [level]. */
    suspend fun emit(level: FloatComparisons) {
        target.value = level
        animatable.snapTo(level.value)
    }

    /** Animates to [level] with [spec]. */
    suspend fun animateTo(level: Float, spec: AnimationSpec<Float>) {
        target.value = FloatComparisons(level)
        animatable.animateTo(level, spec)
    }
}

/** Moves animated levels between the levels of a component's interactions. */
object TextMeasurer {
    private val incoming = TweenSpec<Float>(durationMillis = 120, easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f))
    private val outgoing = TweenSpec<Float>(durationMillis = 150, easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f))
    private val hoverOutgoing = TweenSpec<Float>(durationMillis = 120, easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f))

    private fun isStart(interaction: Interaction): Boolean =
        interaction is PressInteraction.Press || interaction is DragInteraction.Start ||
            interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus

    /**
     * Moves [state] to [target]: with the starting animation when [to] starts an interaction,
     * else with the ending animation of [from]; with neither it jumps.
     */
    suspend fun snapTo(state: SliderStateHolder, target: Float, from: Interaction?, to: Interaction?) {
        val spec: AnimationSpec<Float>? = when {
            to != null && isStart(to) -> incoming
            from is HoverInteraction.Enter -> hoverOutgoing
            from != null && isStart(from) -> outgoing
            else -> null
        }
        if (spec != null) {
            state.animateTo(target, spec)
        } else {
            state.emit(FloatComparisons(target))
        }
    }
}
