package app.tracks;

import app.ordering.UserLocation;

/** Orderings of the integer values routes are compared on. */
public final class Cost {
    /**
     * Ascending order of Integer values where -1 means "unknown" and sorts before every known
     * value (the same order as SortComparator kind 13).
     */
    public static final UserLocation DEFAULT = new UserLocation(0) {
        @Override
        public int compare(Object first, Object second) {
            int a = (Integer) first;
            int b = (Integer) second;
            if (a == -1) {
                return b == -1 ? 0 : -1;
            }
            if (b == -1) {
                return 1;
            }
            return a - b;
        }
    };

    private Cost() {
    }
}
