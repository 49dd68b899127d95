package app.calendar.jobs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import effects.InteractionTarget

/** Elevations of a button for each state: at rest, pressed, hovered and focused. */
class ButtonLevels(
    val defaultLevel: Dp,
    val pressedLevel: Dp,
    val hoveredLevel: Dp,
    val focusedLevel: Dp,
)

/**
 * Animated elevation of a button: it moves to the level of the current interaction (press, hover,
 * focus, or none for the default level).
 */
class LevelAnimator(
    var defaultLevel: Dp,
    var pressedLevel: Dp,
    var hoveredLevel: Dp,
    var focusedLevel: Dp,
) : InteractionTarget {
    constructor(levels: ButtonLevels) :
        this(levels.defaultLevel, levels.pressedLevel, levels.hoveredLevel, levels.focusedLevel)

    private val animatable = Animatable(defaultLevel, Dp.VectorConverter)
    private var lastInteraction: Interaction? = null

    private fun levelFor(interaction: Interaction?): Dp = when (interaction) {
        is PressInteraction.Press -> pressedLevel
        is HoverInteraction.Enter -> hoveredLevel
        is FocusInteraction.Focus -> focusedLevel
        else -> defaultLevel
    }

    /** Jumps to the level of the last interaction, after the levels were changed. */
    suspend fun update() {
        val target = levelFor(lastInteraction)
        if (animatable.targetValue != target) {
            animatable.snapTo(target)
        }
    }

    /** Animates to the level of [interaction]; null means no interaction is open. */
    suspend fun animate(interaction: Interaction?) {
        val target = levelFor(interaction)
        try {
            if (animatable.targetValue != target) {
                animatable.animateTo(target)
            }
        } finally {
            lastInteraction = interaction
        }
    }

    override suspend fun animateTo(interaction: Interaction?) = animate(interaction)

    /** The current elevation. */
    fun asState(): State<Dp> = animatable.asState()
}
