package app.core;

/**
 * The text input service side of a text field: the one modifier node currently attached to it
 * (see {@link TextInputModifierNode#onAttach}), which input sessions are started from.
 */
public final class TextInputState {
    /** The attached node, or null. */
    public TextInputModifierNode node;

    /** Forgets {@code detached} if it is the attached node (a stale detach changes nothing). */
    public void detach(TextInputModifierNode detached) {
        if (this.node == detached) {
            this.node = null;
        }
    }

    /** Whether a node is attached, i.e. input can be started. */
    public boolean isAttached() {
        return node != null;
    }
}
