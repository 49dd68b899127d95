package app.elevation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp
import app.animation.AnimatedValue

private val IncomingSpec = TweenSpec<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f))
private val OutgoingSpec = TweenSpec<Dp>(durationMillis = 150, easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f))
private val HoverOutgoingSpec = TweenSpec<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f))

/** Animation used when [interaction] starts. */
private fun incomingSpec(interaction: Interaction): AnimationSpec<Dp>? = when (interaction) {
    is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> IncomingSpec
    else -> null
}

/** Animation used when [interaction] ends. */
private fun outgoingSpec(interaction: Interaction): AnimationSpec<Dp>? = when (interaction) {
    is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus -> OutgoingSpec
    is HoverInteraction.Enter -> HoverOutgoingSpec
    else -> null
}

/**
 * Moves an elevation to [target]: with the incoming animation of [to] when an interaction starts,
 * else with the outgoing animation of [from] when one ends; with neither it jumps.
 */
suspend fun animateElevation(value: AnimatedValue<Dp, *>, target: Dp, from: Interaction?, to: Interaction?) {
    val spec = when {
        to != null -> incomingSpec(to)
        from != null -> outgoingSpec(from)
        else -> null
    }
    if (spec != null) {
        value.animateTo(target, spec)
    } else {
        value.snapTo(target)
    }
}
