package io;

/**
 * State of a session writing to a stream (a cache journal): once a write has failed with an
 * I/O error, {@link #ioErrorSeen} stays set so the owner can rebuild the stream before trusting
 * it again.
 */
public class StreamSession {

    /** Set when a write to the stream failed with an I/O error. */
    public boolean ioErrorSeen;

    /** Whether the stream may be trusted (no I/O error seen yet). */
    public boolean isHealthy() {
        return !ioErrorSeen;
    }

    /** Forgets earlier errors, after the stream was rebuilt. */
    public void reset() {
        ioErrorSeen = false;
    }
}
