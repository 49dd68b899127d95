package app.metrics;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One counting window; hits is shared by callers and only grows through addAndGet.
 */
public final class MetricsWindow implements Metrics {
    public final AtomicLong hits;
    public final long expiry;

    /**
     * Creates 'window' of 'start' to 'expiry' time
     *
     * @param start  window start
     * @param expiry window end - raised to start when it is earlier
     */
    public MetricsWindow(long start, long expiry) {
        // With start 100 and expiry 50, expiry becomes 100.
        this.expiry = start > expiry ? start : expiry;
        this.hits = new AtomicLong(0);
    }
}
