/*
 * One TimerTask type that runs a different action for each kind, casting the shared target to
 * whatever that kind expects. Kinds 0 to 8 each have their own case, and any other value falls to
 * the overlay-permission check. A target of the wrong type fails with ClassCastException only when
 * the timer fires. Work on coroutine or UI state is handed off, by launching in a scope or posting
 * to a handler, instead of running on the timer thread.
 */
package app.navigation;

import android.util.Log;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import app.cache.scope.NcsScope;
import app.location.LocationComponentBase;
import app.location.LocationComponentCoroutine;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.occlusion.ExceptionInfo;
import app.settings.BaseSettingsActivity;
import app.tiles.PlaceholderMarker;
import balloons.BalloonCrashTracker;
import kotlin.collections.AbstractIterator;
import diagnostics.DiagnosticLog;
import kotlin.io.FileTreeWalk;
import filewalk.FileTreeWalkIterator;
import kotlin.io.FileWalkDirection;
import debug.DebugLog;
import results.ResultSupport;
import screenactions.HostAction;
import screens.CarScreenHost;
import sync.TimeoutLatch;
import text.StringsKt;

public final class DelayedTask extends TimerTask {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((AutoRerouteManager) target).onTimerFired();
                return;
            case 1: {
                UpdateWatchdog watchdog = (UpdateWatchdog) target;
                // Long.MIN_VALUE means no update has been recorded yet. Otherwise a gap of more
                // than one second triggers the timeout: a last update at 10000 ms and a run at
                // 11500 ms gives 1500 > 1000, so onTimeout is called, while a run at 11000 ms
                // gives exactly 1000 and does not.
                long lastUpdate = UpdateWatchdog.getLastUpdate(watchdog).get();
                if (lastUpdate != Long.MIN_VALUE && System.currentTimeMillis() - lastUpdate > 1000L) {
                    UpdateWatchdog.onTimeout(watchdog);
                }
                return;
            }
            case 2: {
                GpxSource source = (GpxSource) target;
                // Each firing launches one TrackPointReader, which consumes one line of the
                // source, so the timer period sets the replay rate.
                NcsScope.launchInScope(source.scope, null, new TrackPointReader(source, null), 3);
                return;
            }
            case 3: {
                RefreshController controller = (RefreshController) target;
                ((AtomicInteger) controller.position).incrementAndGet();
                ((AtomicInteger) controller.position).compareAndSet(((List) controller.items).size(), 0);
                NcsScope.launchInScope((NcsScope) controller.scope, null, new RefreshCoroutine(controller, null), 3);
                return;
            }
            case 4: {
                CarScreenHost host = (CarScreenHost) target;
                // Posted to the host's handler so the action runs on that handler's thread, not
                // the timer thread.
                host.handler.post(new HostAction(host, 1));
                return;
            }
            case 5: {
                BalloonCrashTracker tracker = (BalloonCrashTracker) target;
                // Reports only when crashes were collected, and clears the map afterwards so each
                // entry is logged by a single run.
                if (((HashMap) tracker.sourceMap).size() > 0) {
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("Routes Balloons crashes:");
                    HashMap crashes = (HashMap) tracker.sourceMap;
                    for (ExceptionInfo info : (Collection<ExceptionInfo>) crashes.values()) {
                        DebugLog.log("Thread: " + info.thread + ", Count: " + info.count + ", Stacktrace: "
                                + Log.getStackTraceString(info.exception));
                    }
                    DiagnosticLog.DEFAULT.info("DIAGNOSTIC REPORT: Routes Balloons crashes");
                    crashes.clear();
                }
                return;
            }
            case 6: {
                TimeoutLatch latch = (TimeoutLatch) target;
                ReentrantLock lock = latch.lock;
                lock.lock();
                try {
                    // The flag and the signal are set under the latch's lock, so a waiter on the
                    // condition wakes and sees expired as true.
                    latch.expired = true;
                    latch.condition.signalAll();
                } finally {
                    lock.unlock();
                }
                return;
            }
            case 7: {
                LocationComponentBase component = (LocationComponentBase) target;
                NcsScope.launchInScope(component, null, new LocationComponentCoroutine(component, null), 3);
                return;
            }
            case 8: {
                // Deletes files older than ten minutes, except phantom files.
                FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
                File directory = (File) target;
                // The top-down walk visits the directory and everything below it. Directories are
                // skipped, so only non-directory entries are considered for deletion.
                FileTreeWalk walk = new FileTreeWalk(directory, direction);
                AbstractIterator iterator = new FileTreeWalkIterator(walk);
                while (iterator.hasNext()) {
                    File file = (File) iterator.next();
                    if (!file.isDirectory()) {
                        String name = file.getName();
                        if (StringsKt.startsWith(name, "phantom", false)
                                || System.currentTimeMillis() - file.lastModified() <= 600000L) {
                            continue;
                        }
                        try {
                            file.delete();
                        } catch (Throwable e) {
                            // A throw from delete is wrapped as a failure result and discarded, so
                            // the walk carries on with the next file.
                            ResultSupport.createFailure(e);
                        }
                    }
                }
                return;
            }
            default:
                ((BaseSettingsActivity) target).checkOverlayPermission();
                return;
        }
    }

    /**
     * Builds the directory-cleanup task: kind is fixed at 8 and the file is the directory to walk.
     */
    public DelayedTask(PlaceholderMarker marker, File file) {
        super();
        this.kind = 8;
        this.target = file;
    }
}
