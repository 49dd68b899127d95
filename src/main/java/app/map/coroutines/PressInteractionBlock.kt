package app.map.coroutines

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import geometry.PackedOffset
import interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope
import pointer.PressScope

/**
 * Reports one press of [node] to [source]: a Press at the packed position [packedOffset] is
 * emitted, then, once the gesture in [scope] ends, a Release (finger lifted) or a Cancel (gesture
 * cancelled).
 */
class PressInteractionBlock(
    private val scope: PressScope,
    private val packedOffset: Long,
    private val source: InteractionSource,
    private val node: ClickableNodeBase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val press = PressInteraction.Press(Offset(PackedOffset.x(packedOffset), PackedOffset.y(packedOffset)))
        source.emit(press)
        val released = scope.tryAwaitRelease()
        source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }
}
