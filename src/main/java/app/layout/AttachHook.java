package app.layout;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * A modifier node that reads composition locals while attached (Compose's
 * {@link CompositionLocalConsumerModifierNode}); it gets onAttach/onDetach from its Modifier.Node.
 */
public interface AttachHook extends CompositionLocalConsumerModifierNode {
}
