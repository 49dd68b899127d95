package app.telemetry;

/**
 * Comparable point in time.
 */
public interface TimePoint extends Comparable {
    /** Milliseconds since the epoch. */
    long getEpochMillis();
}
