/*
 * Pairs a waypoint with a mutable flag recording whether it has been matched to a cue waypoint.
 * Equality, hashing and the text form all cover both fields.
 */
package app.route.multipoint;

import app.model.Waypoint;

import kotlin.jvm.internal.Intrinsics;

public final class MatchedWaypoints {
    public final Waypoint waypoint;
    /**
     * Starts false and can be changed, and changing it changes equals and hashCode. An instance
     * should not be mutated while it is a key in a hash set or map.
     */
    public boolean hasMatchedCueWaypoint;

    public MatchedWaypoints(Waypoint waypoint) {
        Intrinsics.checkNotNullParameter(waypoint, "waypoint");
        this.waypoint = waypoint;
        this.hasMatchedCueWaypoint = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MatchedWaypoints) {
                MatchedWaypoints matchedWp = (MatchedWaypoints) other;
                if (Intrinsics.areEqual(this.waypoint, matchedWp.waypoint)
                        && this.hasMatchedCueWaypoint == matchedWp.hasMatchedCueWaypoint) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.waypoint.hashCode();
        // Combines the waypoint hash with the flag's hash (1231 for true, 1237 for false) using
        // the usual multiplier of 31.
        return result * 31 + Boolean.hashCode(this.hasMatchedCueWaypoint);
    }

    @Override
    public final String toString() {
        return "MatchedWaypoints(waypoint=" + this.waypoint + ", hasMatchedCueWaypoint=" + this.hasMatchedCueWaypoint + ")";
    }
}
