package app.navigation;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Watches that updates keep coming: each update is marked with {@link #markUpdated()}, and a timer
 * (DelayedTask kind 1) calls {@link #onTimeout} once more than a second has passed since the last
 * one. After a timeout the watchdog waits for the next update before it can fire again.
 */
public final class UpdateWatchdog {
    /** Time of the last update in ms, or Long.MIN_VALUE when none is pending. */
    private final AtomicLong lastUpdate = new AtomicLong(Long.MIN_VALUE);
    private final Runnable onTimeout;

    public UpdateWatchdog(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    /** Records that an update has just arrived. */
    public void markUpdated() {
        lastUpdate.set(System.currentTimeMillis());
    }

    public static AtomicLong getLastUpdate(UpdateWatchdog watchdog) {
        return watchdog.lastUpdate;
    }

    /** Updates stopped: clears the pending time and runs the timeout action. */
    public static void onTimeout(UpdateWatchdog watchdog) {
        watchdog.lastUpdate.set(Long.MIN_VALUE);
        watchdog.onTimeout.run();
    }
}
