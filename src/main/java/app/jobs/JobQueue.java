package app.jobs;

import account.sync.CancellableTask;

import messages.ResourceException;

import java.util.ArrayList;

/**
 * The callbacks waiting for one queued request job. Whatever the job's outcome (a value, an error
 * or a cancellation), every waiter is told; the result itself has been cached by then. A queue
 * nobody waits on any more is not worth running ({@link #isValid()}).
 */
public final class JobQueue implements JobListener {
    /** The waiting callbacks, each once, in the order they asked. */
    public final ArrayList<ResultCallback> waiters = new ArrayList<>();
    /** Same list as {@link #waiters}. */
    public final ArrayList<ResultCallback> items = waiters;

    /** Whether anyone still waits for the job's result. */
    public boolean isValid() {
        synchronized (waiters) {
            return !waiters.isEmpty();
        }
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        notifyWaiters();
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        notifyWaiters();
    }

    @Override
    public void onCancelled(CancellableTask job) {
        notifyWaiters();
    }

    private void notifyWaiters() {
        ArrayList<ResultCallback> snapshot;
        synchronized (waiters) {
            snapshot = new ArrayList<>(waiters);
        }
        for (ResultCallback waiter : snapshot) {
            waiter.onResult();
        }
    }
}
