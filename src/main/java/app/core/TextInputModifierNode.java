/*
 * A modifier node that registers itself with its TextInputState while attached and records its
 * latest coordinates in observable state. onAttach claims state.node and throws if another node
 * already holds it, onDetach leaves the release to the state, and each global positioning pass
 * stores the new coordinates in layoutResult.
 */
package app.core;

import app.content.ContentHash;
import app.field.FieldState;
import app.layout.AttachHook;
import app.layout.LayoutHook;
import app.layout.NodeCoordinates;
import app.layout.PositionHook;
import app.node.ModifierNodeBase;
import app.state.ComposeUtils;
import app.state.ComposerEmptyKey;
import app.state.MutablePromptState;

public final class TextInputModifierNode extends ModifierNodeBase implements AttachHook, PositionHook, LayoutHook {
    public TextInputState state;
    public FieldState textFieldState;
    public ContentHash textDelegate;
    /**
     * Starts as null and holds the NodeCoordinates from the most recent positioning pass.
     */
    public final MutablePromptState layoutResult = ComposeUtils.mutableStateOf(null, ComposerEmptyKey.DEFAULT);

    public TextInputModifierNode(TextInputState textInputState, FieldState fieldState, ContentHash contentHash) {
        this.state = textInputState;
        this.textFieldState = fieldState;
        this.textDelegate = contentHash;
    }

    @Override
    public final void onAttach() {
        // Only one node may be registered with a state at a time; attaching a second node before
        // the first detaches throws.
        if (this.state.node == null) {
            this.state.node = this;
            return;
        }
        throw new IllegalStateException("Expected textInputModifierNode to be null");
    }

    @Override
    public final void onDetach() {
        this.state.detach(this);
    }

    @Override
    public final void onGloballyPositioned(NodeCoordinates nodeCoordinates) {
        this.layoutResult.setValue(nodeCoordinates);
    }
}
