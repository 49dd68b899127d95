package sheet;

import java.util.ArrayList;
import java.util.List;

import anchors.AnchorsBuilder;

/**
 * The fixed anchors of a draggable sheet: each value with its position in pixels (Compose's
 * {@code DraggableAnchors}). Two sets are equal when they anchor the same values at the same
 * positions.
 */
public final class AnchorsState {
    private final List<Object> keys;
    private final float[] positions;

    public AnchorsState(AnchorsBuilder builder) {
        this.keys = new ArrayList<>(builder.keys);
        this.positions = new float[builder.positions.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = builder.positions.get(i);
        }
    }

    /** The position of {@code value}, or NaN when it has no anchor. */
    public float getPosition(Object value) {
        int index = keys.indexOf(value);
        return index < 0 ? Float.NaN : positions[index];
    }

    public boolean hasAnchorFor(Object value) {
        return keys.contains(value);
    }

    /** The value whose anchor is nearest to {@code position}, or null when there is none. */
    public Object closestAnchor(float position) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (int i = 0; i < positions.length; i++) {
            float d = Math.abs(position - positions[i]);
            if (d <= distance) {
                distance = d;
                closest = keys.get(i);
            }
        }
        return closest;
    }

    public int getSize() {
        return keys.size();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorsState)) {
            return false;
        }
        AnchorsState that = (AnchorsState) other;
        return keys.equals(that.keys) && java.util.Arrays.equals(positions, that.positions);
    }

    @Override
    public int hashCode() {
        return 31 * keys.hashCode() + java.util.Arrays.hashCode(positions);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AnchorsState(");
        for (int i = 0; i < positions.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keys.get(i)).append('=').append(positions[i]);
        }
        return sb.append(')').toString();
    }

    /** The smallest anchor position (the sheet's highest point), or NaN without anchors. */
    public float minPosition() {
        float min = Float.NaN;
        for (float position : positions) {
            if (Float.isNaN(min) || position < min) {
                min = position;
            }
        }
        return min;
    }

    /** The largest anchor position (the sheet's lowest point), or NaN without anchors. */
    public float maxPosition() {
        float max = Float.NaN;
        for (float position : positions) {
            if (Float.isNaN(max) || position > max) {
                max = position;
            }
        }
        return max;
    }

    /**
     * The value anchored nearest to {@code position} on one side of it: at or below it
     * ({@code towardsSmaller}, i.e. further up the screen) or at or above it; the closest anchor
     * overall when that side has none. Null without anchors.
     */
    public Object closestAnchor(float position, boolean towardsSmaller) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (int i = 0; i < positions.length; i++) {
            boolean onSide = towardsSmaller ? positions[i] <= position : positions[i] >= position;
            float d = Math.abs(position - positions[i]);
            if (onSide && d <= distance) {
                distance = d;
                closest = keys.get(i);
            }
        }
        return closest != null ? closest : closestAnchor(position);
    }
}
