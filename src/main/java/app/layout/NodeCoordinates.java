package app.layout;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Where a modifier node was laid out: its {@link LayoutCoordinates}, as a plain value that Java
 * node code can keep in state.
 */
public final class NodeCoordinates {
    public final LayoutCoordinates coordinates;

    public NodeCoordinates(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    /** Whether the node is still attached to the layout. */
    public boolean isAttached() {
        return coordinates.isAttached();
    }
}
