package app.dispatch5;

/** Time helpers of the video frame release timing. */
public final class BuildVersion {
    /** Marker for an unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    private BuildVersion() {
    }

    /**
     * The elapsed-realtime clock value as the renderer's release timestamp, in milliseconds;
     * an unset time stays unset.
     */
    public static long toMillis(long elapsedRealtimeMs) {
        return elapsedRealtimeMs == TIME_UNSET ? TIME_UNSET : elapsedRealtimeMs;
    }
}
