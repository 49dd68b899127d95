package nodes;

/**
 * Asks a node to be redone: semantics, measurement or drawing. A node that does not know how is left
 * alone (it has nothing cached).
 */
public final class NodeInvalidation {
    private NodeInvalidation() {}

    /** A node that can redo its own parts. */
    public interface Invalidatable {
        default void invalidateSemantics() {}
        default void invalidateMeasurement() {}
        default void invalidateDraw() {}
    }

    public static void invalidateSemantics(Object node) {
        if (node instanceof Invalidatable) ((Invalidatable) node).invalidateSemantics();
    }

    public static void invalidateMeasurement(Object node) {
        if (node instanceof Invalidatable) ((Invalidatable) node).invalidateMeasurement();
    }

    public static void invalidateDraw(Object node) {
        if (node instanceof Invalidatable) ((Invalidatable) node).invalidateDraw();
        else if (node instanceof android.view.View) ((android.view.View) node).invalidate();
    }
}
