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
}
