package app.telemetry;

/**
 * Comparable point in time.
 */
public interface TimePoint extends Comparable {
}
