package effects

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

/** Moves [target] to [interaction]; [continuation] is unused (kept for the callers' form). */
class ApplyInteraction(
    val target: InteractionTarget,
    val interaction: Interaction?,
    val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        target.animateTo(interaction)
    }
}
