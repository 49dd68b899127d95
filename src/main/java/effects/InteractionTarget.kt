package effects

import androidx.compose.foundation.interaction.Interaction

/** Something that follows the current interaction of a component (for example its elevation). */
interface InteractionTarget {
    /** Moves to the state for [interaction]; null means no interaction is open. */
    suspend fun animateTo(interaction: Interaction?)
}
