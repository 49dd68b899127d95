package interaction

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

/** A stream of UI interactions (press, drag, focus) of one component. */
interface InteractionStream {
    val interactions: Flow<Interaction>

    /**
     * Keeps active true while any press, drag or focus is in progress (started and not yet
     * ended or cancelled), false otherwise; runs until the collecting coroutine is cancelled.
     */
    suspend fun collectInto(active: MutableState<Boolean>) {
        val ongoing = mutableListOf<Interaction>()
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus -> ongoing.add(interaction)
                is PressInteraction.Release -> ongoing.remove(interaction.press)
                is PressInteraction.Cancel -> ongoing.remove(interaction.press)
                is DragInteraction.Stop -> ongoing.remove(interaction.start)
                is DragInteraction.Cancel -> ongoing.remove(interaction.start)
                is FocusInteraction.Unfocus -> ongoing.remove(interaction.focus)
            }
            active.value = ongoing.isNotEmpty()
        }
    }
}
