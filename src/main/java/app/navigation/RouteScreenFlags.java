package app.navigation;

import debug.DebugLog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared flags for the route session. AtomicBoolean lets them be read and written across threads.
 */
public final class RouteScreenFlags {

    public final AtomicBoolean clearActive = new AtomicBoolean(true);

    public final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * Clears clearActive. The released flag is set separately by the caller.
     */
    public final void releaseRouteSession() {
        DebugLog.log("HSLRB bR");
        this.clearActive.set(false);
    }
}
