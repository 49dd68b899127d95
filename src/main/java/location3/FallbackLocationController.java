/*
 * Decides, under one lock, when fallback location actions should be queued, and runs the queued
 * actions outside that lock. Enabling starts a single-thread scheduler that runs a FallbackAction
 * with code 2 every 3000 ms. checkLocationTimeout queues a code-1 action once the last fix is at
 * least 3000 ms old, and sets pending. Disabling stops the scheduler and, if pending is set,
 * queues a code-0 action. Each public entry point ends by draining the queue on the caller's
 * thread.
 */
package location3;

import concurrent.executors.NamedThreadFactory;
import concurrent.executors.SingleThreadExecutors;
import debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import sinks.LocationSink;
import app.sms.ThemeUtils;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FallbackLocationController {
    public final LocationProvider2 provider;
    public final LocationSink sink;

    public final Object lock = new Object();
    /**
     * Actions are added only while holding lock and are run later by runPendingActions, never
     * inside the lock.
     */
    public final LinkedList queue = new LinkedList();

    public long lastFixTime;
    public long lastRequestTime;

    public boolean enabled;
    /**
     * Set when the code-1 action is queued and cleared on disable, so each timeout queues that
     * action at most once.
     */
    public boolean pending;

    public ScheduledExecutorService executor;
    public ScheduledFuture scheduledTask;

    public FallbackLocationController(LocationProvider2 provider) {
        this.provider = provider;
        this.sink = new LocationSink();
    }

    public final void checkLocationTimeout() {
        long now = System.currentTimeMillis();
        synchronized (this.lock) {
            // Example: with lastFixTime 1000 and now 4000 the gap is 3000, which counts as timed
            // out. pending then keeps later checks from queuing the action again.
            if (now - this.lastFixTime >= 3000L) {
                if (!this.pending) {
                    this.queue.add(new FallbackAction(this, 1));
                    this.pending = true;
                }
            }
        }
        // Draining happens after the synchronized block, so the actions run without holding the
        // lock and other threads are not blocked while they execute.
        runPendingActions();
    }

    public final void runPendingActions() {
        LinkedList pending;
        synchronized (this.lock) {
            // The queue is copied and cleared under the lock, and the copy is run unlocked.
            // Actions queued meanwhile wait for the next drain, and null entries are skipped.
            pending = new LinkedList(this.queue);
            this.queue.clear();
        }
        while (!pending.isEmpty()) {
            Runnable action = (Runnable) pending.poll();
            if (action != null) {
                action.run();
            }
        }
    }

    public final void setFallbackEnabled(boolean enabled) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("FLSM oGLUE ", enabled);
        synchronized (this.lock) {
            // Only a change of state acts. Passing the current value again just rewrites the flag,
            // so enabling twice never creates a second scheduler.
            if (!this.enabled && enabled) {
                ScheduledExecutorService scheduler = SingleThreadExecutors.singleThreadScheduledExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "FallbackPositionSupplierHandlerScheduledExecutor", 6));
                this.executor = scheduler;

                final long intervalMillis = 3000L;
                // The first run comes after 3000 ms and then every 3000 ms, which matches the age
                // limit in checkLocationTimeout.
                ScheduledFuture<?> timeoutCheck = scheduler.scheduleAtFixedRate(new FallbackAction(this, 2), intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
                this.scheduledTask = (ScheduledFuture) timeoutCheck;
            } else if (this.enabled && !enabled) {
                // executor and scheduledTask are set by the enabling branch, and enabled only
                // becomes true after that branch has run.
                ExecutorService currentExecutor = this.executor;
                Intrinsics.checkNotNull(currentExecutor);
                currentExecutor.shutdownNow();

                ScheduledFuture<?> currentTask = this.scheduledTask;
                Intrinsics.checkNotNull(currentTask);

                currentTask.cancel(true);
                // Only a started fallback gets a code-0 action on disable. Clearing pending lets a
                // later timeout queue code 1 again.
                if (this.pending) {
                    this.queue.add(new FallbackAction(this, 0));
                    this.pending = false;
                }
            }

            this.enabled = enabled;
        }
        runPendingActions();
    }

    /** Same as setFallbackEnabled: whether the GPS listener is registered. */
    public final void setEnabled(boolean enabled) {
        setFallbackEnabled(enabled);
    }

    /** Same as checkLocationTimeout: queues the fallback start when the last fix is too old. */
    public final void checkFallback() {
        checkLocationTimeout();
    }

    /** Same as runPendingActions. */
    public final void drainQueue() {
        runPendingActions();
    }
}
