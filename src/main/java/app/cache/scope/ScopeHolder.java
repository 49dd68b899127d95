package app.cache.scope;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the shared helper that tracks creation traces of scope-launched jobs.
 */
public abstract class ScopeHolder {
    public static final LaunchTraceTracker logger = new LaunchTraceTracker();
    /**
     * Whether scope-launched jobs record their creation traces; on until the application turns it
     * off at process start.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
}
