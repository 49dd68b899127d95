package app.map.coroutines

import androidx.compose.ui.Modifier
import interaction.InteractionSource

/**
 * Modifier node of a clickable element: while [enabled], presses are reported to
 * [interactionSource] (when there is one) so ripples and pressed states can follow them.
 */
abstract class ClickableNodeBase(
    @JvmField var interactionSource: InteractionSource?,
    @JvmField var enabled: Boolean,
) : Modifier.Node()

/** Clickable node with a single click action. */
class ClickNode(
    interactionSource: InteractionSource?,
    enabled: Boolean,
    @JvmField var onClick: () -> Unit,
) : ClickableNodeBase(interactionSource, enabled)

/** Clickable node that also tells long clicks and double clicks apart. */
class CombinedClickNode(
    interactionSource: InteractionSource?,
    enabled: Boolean,
    @JvmField var onClick: () -> Unit,
    @JvmField var onLongClick: (() -> Unit)? = null,
    @JvmField var onDoubleClick: (() -> Unit)? = null,
) : ClickableNodeBase(interactionSource, enabled)
