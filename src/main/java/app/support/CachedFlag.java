package app.support;

import media.ThrottleTimer;

/**
 * Pairs a throttle interval with a cached tri-state flag; null means no value cached yet.
 */
public final class CachedFlag extends ThrottleTimer {
    public Boolean flag;

    public CachedFlag(long interval) {
        super(interval);
    }

    /** Whether the throttle interval has passed, so a new value may be sent (see isIntervalElapsed). */
    public boolean isReady() {
        return isIntervalElapsed();
    }
}
