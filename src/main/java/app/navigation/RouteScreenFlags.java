package app.navigation;

import debug.DebugLog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared flags for the route session. AtomicBoolean lets them be read and written across threads.
 */
public final class RouteScreenFlags {

    public final AtomicBoolean clearActive = new AtomicBoolean(true);

    public final AtomicBoolean released = new AtomicBoolean(false);

    /** Same flag as {@link #released}: set once the screen asked for the session to be rebuilt. */
    public final AtomicBoolean rebuildRequested = released;

    /**
     * Clears clearActive. The released flag is set separately by the caller.
     */
    public final void releaseRouteSession() {
        DebugLog.log("HSLRB bR");
        this.clearActive.set(false);
    }

    /** Same as {@link #releaseRouteSession()}. */
    public final void clearActive() {
        releaseRouteSession();
    }
}
