/*
 * Moves an animated elevation value toward a target size, either jumping straight there or
 * animating it with an interaction picked by matching the current target against the configured
 * card levels.
 */
package app.calendar.jobs

import app.animation.AnimatedValue
import app.elevation.animateElevation
import app.interaction.DragStart
import app.interaction.Focus
import app.interaction.HoverEnter
import app.interaction.Press
import app.interaction.UserInteraction
import app.units.Dimension
import kotlinx.coroutines.CoroutineScope

private suspend fun animateSize(sizeState: AnimatedValue<Dimension, *>, targetSize: Dimension, animated: Boolean, config: CardLevels, shape: UserInteraction, scope: CoroutineScope) {
    // Nothing happens when the current target already equals the requested size.
    if (sizeState.targetState.value != targetSize) {
        if (!animated) {
            sizeState.snapTo(targetSize)
        } else {
            val current = sizeState.targetState.value
            // Branches are checked in order, so if two levels share a value the earlier one wins;
            // a value matching no level gives null.
            val s: UserInteraction? = when {
                current == config.pressedLevel -> Press(0L)
                current == config.hoveredLevel -> HoverEnter()
                current == config.focusedLevel -> Focus()
                current == config.draggedLevel -> DragStart()
                else -> null
            }
            animateElevation(sizeState, targetSize, s, shape)
        }
    }
}
