package app.time;

/**
 * Source of the monotonic clock: milliseconds since boot, including deep sleep.
 */
public interface ElapsedRealtimeSource {
    long elapsedRealtime();
}
