package traffic;

import actions.ActionType;

/**
 * The traffic display modes kept as ints (ordinal + 1): 1 traffic on the map, 2 slowdowns on the
 * route, 3 both. The setting stores the ordinal.
 */
public final class TrafficModes {
    /** Number of traffic modes. */
    public static final int COUNT = 3;

    private TrafficModes() {
    }

    /** The mode (1 to 3) of a stored ordinal; an ordinal out of range throws. */
    public static int fromStoredValue(int ordinal) {
        return ActionType.values(COUNT)[ordinal];
    }
}
