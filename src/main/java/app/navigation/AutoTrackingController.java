/*
 * Decides when the map may return to following the car after a gesture, queuing location fixes,
 * gesture ends and resets onto a coroutine scope on the default dispatcher through runInScope. The
 * constructor registers a cleanup action with the given Cleanable. lastGestureTime is atomic,
 * while the flags and the stored callback are plain fields checked by invokeAutoTrackingCallback.
 */
package app.navigation;

import android.location.Location;

import app.cache.scope.NcsScope;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.compose.ActionRunner;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.LocationFix;
import debug.DebugLog;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.internal.Intrinsics;
import location3.LocationCallback2;
import location3.LocationSource;

public final class AutoTrackingController implements LocationCallback2 {
    public final LocationSource carContext;
    public final NcsScope scope;
    public final AtomicLong lastGestureTime;
    public boolean gestureActive;
    public Function0 autoTrackingCallback;
    public boolean autoTrackingPending;

    public AutoTrackingController(LocationSource carContext, Cleanable cleanable) {
        this.carContext = carContext;
        this.scope = new NcsScope(kotlinx.coroutines.Dispatchers.getDefault());
        // Long.MIN_VALUE means no gesture yet; invokeAutoTrackingCallback treats it as zero
        // elapsed time, so tracking is not resumed before any gesture has been recorded.
        this.lastGestureTime = new AtomicLong(Long.MIN_VALUE);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("TAR " + this + " in");

        RunnableAction action = new RunnableAction(this, 1);
        // The cast requires the Cleanable to be a CleanupTask; any other implementation throws
        // ClassCastException here.
        CleanupTask cleanupTask = (CleanupTask) cleanable;

        cleanupTask.cleanupInstructions.add(action);
    }

    @Override
    public final void onLocation(boolean isGpsLocation, LocationFix fix, float speed, boolean isInitialLocation, Location rawLocation) {
        Intrinsics.checkNotNullParameter(fix, "position");
        runInScope(new ActionRunner(3, fix, this));
    }

    public final void invokeAutoTrackingCallback() {
        if (gestureActive) {
            return;
        }

        AtomicLong atomicLongX = this.lastGestureTime;
        // Example: a gesture recorded at 10 000 ms and a check at 18 000 ms gives 8000, which
        // passes the 7000 ms limit below; a check at 16 000 ms gives 6000 and returns early.
        long millis = atomicLongX.get() != Long.MIN_VALUE ? System.currentTimeMillis() - atomicLongX.get() : 0L;
        if (millis <= 7000 || !this.autoTrackingPending) {
            return;
        }

        Function0 function0 = this.autoTrackingCallback;
        if (function0 != null) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            boolean active = this.gestureActive;
            DebugLog.log("TAR " + this + " a invoking auto tracking callback " + millis + ", " + active + ", " + atomicLongX);
            function0.invoke();
        }
        // Cleared only once the delay has passed and a return was pending, so a stored callback
        // runs at most once; autoTrackingPending is left unchanged here.
        this.autoTrackingCallback = null;
    }

    public final void markGestureTime() {
        this.lastGestureTime.set(System.currentTimeMillis());
    }

    public final void onGestureEnded(Function0 function0) {
        // The timestamp is taken on the caller's thread before the work is queued, so the 7000 ms
        // delay counts from this call, not from when the scope runs the work.
        markGestureTime();
        runInScope(new ActionRunner(4, this, function0));
    }

    public final void runInScope(Function0 function0) {
        NcsScope.launchInScope(this.scope, null, new RunActionSuspendLambda(this, function0, null), 3);
    }

    public final void resetTracking() {
        runInScope(new RunnableAction(this, 0));
    }

    /** Cancels a pending return to tracking; same as {@link #resetTracking}. */
    public final void reset() {
        resetTracking();
    }

    /**
     * Arms the automatic return to tracking with the given action, counted from now; same as
     * {@link #onGestureEnded}.
     */
    public final void start(Function0 function0) {
        onGestureEnded(function0);
    }
}
