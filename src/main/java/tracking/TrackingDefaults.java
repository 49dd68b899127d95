package tracking;

/**
 * Defaults of the event tracking (EventTrackingEvent). The registration result handler reads
 * {@link #FLAG} before it sends its tracking event; no flag is set by default.
 */
public final class TrackingDefaults {
    /** The default flags of a tracking event: none. */
    public static final int FLAG = 0;

    private TrackingDefaults() {
    }
}
