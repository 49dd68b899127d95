package anchors;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the anchors of a draggable sheet, value by value, each at its position in pixels (the
 * builder of Compose's {@code DraggableAnchors}). Putting a value again moves its anchor.
 */
public final class AnchorsBuilder {
    public final List<Object> keys = new ArrayList<>();
    public final List<Float> positions = new ArrayList<>();

    /** Anchors {@code value} at {@code position}. */
    public void put(Object value, float position) {
        int index = keys.indexOf(value);
        if (index >= 0) {
            positions.set(index, position);
        } else {
            keys.add(value);
            positions.add(position);
        }
    }

    /** The index of {@code value} among the anchors put so far, or -1 when it has none. */
    public int compareTo(Object value) {
        return keys.indexOf(value);
    }
}
