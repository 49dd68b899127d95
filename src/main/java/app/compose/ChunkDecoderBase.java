package app.compose;

/**
 * Drawing priority of the map's overlapping panels and cards: a higher priority is drawn above a
 * lower one ({@link #zIndex()} feeds Modifier.zIndex).
 */
public enum ChunkDecoderBase {
    Lowest,
    Low,
    Middle,
    High,
    Highest;

    /** The z-index for this priority: 0 for Lowest up to 4 for Highest. */
    public float zIndex() {
        return ordinal();
    }

    /** A stable key for this priority (e.g. to key a layout slot drawn at it). */
    public String getKey() {
        return "priority_" + name();
    }

    /** The z-index of this priority, as {@link #zIndex()}. */
    public float getValue() {
        return zIndex();
    }
}
