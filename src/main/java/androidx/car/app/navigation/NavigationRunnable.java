/*
 * Runnable that starts a coroutine job on a NavigationManagerUpdater's coroutineScope. The job
 * depends on the mode fixed at construction, and a log line is written before the launch.
 */
package androidx.car.app.navigation;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;
import app.navigation.CancelListenersJob;
import app.navigation.NavigationManagerUpdater;
import app.navigation.ReleaseViewsJob;
import app.cache.scope.NcsScope;

public final class NavigationRunnable implements Runnable {
    @Override
    public final void run() {
        // Mode 0 expects a NavigationManagerUpdater and launches a ReleaseViewsJob; any other mode reads
        // the session from a NavigationSession and launches a CancelListenersJob.
        int i = this.mode;
        Object target = this.target;
        switch (i) {
            case 0: {
                NavigationManagerUpdater navigationSession = (NavigationManagerUpdater) target;
                // getClass() on a null target throws NullPointerException, so nothing is logged or
                // launched.
                navigationSession.getClass();
                // The logger instance is read but not used here.
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("NMU oADE");
                NcsScope.launchInScope(navigationSession.coroutineScope, null, new ReleaseViewsJob(navigationSession, null), 3);
                break;
            }
            default: {
                // A target that is not a NavigationSession throws ClassCastException here. A null
                // navigationMode ends the run without logging or launching anything.
                NavigationManagerUpdater session = ((app.map.NavigationSession) target).navigationMode;
                if (session != null) {
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("NMU oSN");
                    NcsScope.launchInScope(session.coroutineScope, null, new CancelListenersJob(session, null), 3);
                    break;
                }
                break;
            }
        }
    }

    public NavigationRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Only 0 is singled out, so any other value, such as 1 or -1, takes the default branch.
     */
    public final int mode;
    public final Object target;
}
