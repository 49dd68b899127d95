/*
 * Shared backoff gate for outgoing requests. Failures close the gate and schedule a timer with a
 * growing delay. Healthy responses reset the delay and wake every waiter. Callers block in
 * awaitReady before sending. All state changes happen under one lock, and waiters are woken
 * through the unblocked condition.
 */
package net.brimeza.retry;

import app.compose.SwitchLambda;
import app.navigation.DelayedTask;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import kotlin.jvm.functions.Function1;
import debug.DebugLog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class RetryScheduler {
    /**
     * Only one timer task is kept; scheduling a new one cancels the previous one.
     */
    public DelayedTask pendingTask;
    public final Timer timer;
    public long backoffMs;
    /**
     * Its boolean result decides whether a response counts as healthy.
     */
    public final SwitchLambda responseChecker;
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition unblocked = lock.newCondition();
    /**
     * Whether awaitReady lets callers through. It is cleared on failure, and set again where
     * onResponse or the cancel paths set it and signal unblocked.
     */
    public boolean ready = true;
    /**
     * True until the first failure after a healthy response. While true, the delay is not doubled
     * and awaitReady does not close the gate behind each caller.
     */
    public boolean fresh = true;

    public RetryScheduler(Timer timer, Function1 responseChecker) {
        this.timer = timer;
        this.backoffMs = 200L;
        this.responseChecker = new SwitchLambda(responseChecker, 11);
    }

    public final void scheduleRetry() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            TimerTask task = this.pendingTask;
            if (task != null) {
                task.cancel();
            }
            // Doubles the delay after consecutive failures, capped at 10 seconds.
            if (!this.fresh) {
                this.backoffMs = Math.min(this.backoffMs * 2, 10000L);
            }
            this.ready = false;
            this.fresh = false;
            Timer scheduleTimer = this.timer;
            // From a healthy state, successive failures wait 200, 400, 800, 1600, 3200 and 6400
            // ms, then 10000 ms for every later one.
            long delay = this.backoffMs;
            DelayedTask next = new DelayedTask(this, 6);
            scheduleTimer.schedule(next, delay);
            this.pendingTask = next;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void onResponse(int statusCode, Object response) {
        // A healthy response resets the delay to 200 ms, reopens the gate and wakes all waiters.
        // Any other response is treated like a failure.
        if (((Boolean) this.responseChecker.invoke(response, statusCode)).booleanValue()) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                this.fresh = true;
                this.ready = true;
                this.backoffMs = 200L;
                this.unblocked.signalAll();
                return;
            } finally {
                reentrantLock.unlock();
            }
        }
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("TARB oR " + response);
        scheduleRetry();
    }

    public final void awaitReady() {
        try {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                // The loop guards against spurious wakeups and against another thread closing the
                // gate first.
                while (!this.ready) {
                    this.unblocked.await();
                }
                // After a failure, each caller that passes closes the gate again, so requests go
                // out one at a time until a healthy response marks the state fresh.
                if (!this.fresh) {
                    this.ready = false;
                }
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable thrown) {
            // An interrupted wait is rethrown as InterruptedException, even though the method does
            // not declare it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
