package lanes;

/**
 * One lane of the lane assistant: the kind of line on each side (LaneLine codes), the turn
 * directions the lane allows (a bit set of turn icons), the directions to highlight for the
 * current route (null when none), and whether the lane may not be used.
 */
public final class LaneInfo {
    public final byte leftLine;
    public final byte rightLine;
    public final short directions;
    public final Short highlightedDirections;
    public final boolean disabled;

    public LaneInfo(byte leftLine, byte rightLine, short directions, Short highlightedDirections, boolean disabled) {
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.directions = directions;
        this.highlightedDirections = highlightedDirections;
        this.disabled = disabled;
    }

    public short getDirections() {
        return directions;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
