package app.map;

/**
 * The camera target the map presenter is about to apply (a position or bounds queued while the map
 * was busy). A map command clears it to drop the queued target without applying it.
 */
public final class PendingCameraTarget {
    /** The queued target, or null when nothing is queued. */
    public Object pending;
}
