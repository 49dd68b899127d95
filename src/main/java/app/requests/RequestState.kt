package app.requests

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf

/**
 * The interactions open on a component (press, hover, focus, drag), fed one by one to [handle];
 * each start is kept until the interaction that ends it arrives.
 */
class RequestState {
    private val open = mutableStateListOf<Interaction>()

    val isPressed: State<Boolean> = derivedStateOf { open.any { it is PressInteraction.Press } }
    val isHovered: State<Boolean> = derivedStateOf { open.any { it is HoverInteraction.Enter } }
    val isFocused: State<Boolean> = derivedStateOf { open.any { it is FocusInteraction.Focus } }
    val isDragged: State<Boolean> = derivedStateOf { open.any { it is DragInteraction.Start } }

    /** The most recent interaction still open, or null. */
    val current: Interaction? get() = open.lastOrNull()

    fun handle(interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Press, is HoverInteraction.Enter, is FocusInteraction.Focus, is DragInteraction.Start ->
                open.add(interaction)
            is PressInteraction.Release -> open.remove(interaction.press)
            is PressInteraction.Cancel -> open.remove(interaction.press)
            is HoverInteraction.Exit -> open.remove(interaction.enter)
            is FocusInteraction.Unfocus -> open.remove(interaction.focus)
            is DragInteraction.Stop -> open.remove(interaction.start)
            is DragInteraction.Cancel -> open.remove(interaction.start)
        }
    }
}
