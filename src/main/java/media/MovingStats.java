package media;

import app.route.SnapResult;

/**
 * Snap outcome counters of one route over the recent fixes, used by the route tracker to decide
 * when an alternative route has become the driven one: how many fixes snapped onto the route
 * (hits) or missed it (misses), and the current run of each.
 */
public final class MovingStats {
    public int hits;
    public int misses;
    /** Fixes in a row that snapped onto the route. */
    public int streak;
    /** Fixes in a row that missed the route. */
    public int streakMisses;

    /** Counts one fix's snap onto the route. */
    public void record(SnapResult snap) {
        if (snap != null && snap.hasSnappedPosition()) {
            this.hits++;
            this.streak++;
            this.streakMisses = 0;
        } else {
            this.misses++;
            this.streakMisses++;
            this.streak = 0;
        }
    }

    public void reset() {
        this.hits = 0;
        this.misses = 0;
        this.streak = 0;
        this.streakMisses = 0;
    }
}
