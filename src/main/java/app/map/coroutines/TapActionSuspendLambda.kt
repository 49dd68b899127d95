package app.map.coroutines

import geometry.PackedOffset
import interaction.InteractionSource
import kotlinx.coroutines.coroutineScope
import pointer.PressScope

/**
 * Press handler shared by the plain and the combined clickable node.
 * [variant] 0 expects [owner] to be a [ClickNode], any other value a [CombinedClickNode].
 */
class TapActionSuspendLambda(
    private val owner: ClickableNodeBase,
    private val variant: Int,
) : suspend (PressScope, PackedOffset) -> Unit {

    /**
     * The cast fails with ClassCastException when variant and the runtime type of owner disagree.
     */
    override suspend fun invoke(scope: PressScope, offset: PackedOffset) {
        val node: ClickableNodeBase = when (variant) {
            0 -> owner as ClickNode
            else -> owner as CombinedClickNode
        }
        // A disabled node or one without an interaction source ignores the press entirely; no
        // interaction block runs.
        if (node.enabled) {
            val source: InteractionSource? = node.interactionSource
            if (source != null) {
                // coroutineScope suspends until the block and all its children finish, so the
                // press handling completes before invoke returns.
                coroutineScope(PressInteractionBlock(scope, offset.packedValue, source, node))
            }
        }
    }
}
