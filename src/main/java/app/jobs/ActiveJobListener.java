package app.jobs;

import account.sync.CancellableTask;
import messages.ResourceException;

/**
 * Job listener with separate success and failure callbacks and an activity flag: a value goes to
 * {@link #onSuccess}, an error to {@link #onFailure}; a cancelled job needs nothing.
 */
public abstract class ActiveJobListener implements JobListener {

    /** Whether the listener still wants results; true unless a subclass says otherwise. */
    public boolean isActive() {
        return true;
    }

    /** Called when the job starts running; nothing to do by default. */
    public void onStarted(CancellableTask job) {
    }

    /** Called with a finished job's result. */
    public abstract void onSuccess(CancellableTask job, Object result);

    /** Called with a failed job's error. */
    public abstract void onFailure(CancellableTask job, ResourceException error);

    @Override
    public void onValue(CancellableTask job, Object value) {
        onSuccess(job, value);
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        onFailure(job, error);
    }

    /** A cancelled job brings no result, so there is nothing to report. */
    @Override
    public void onCancelled(CancellableTask job) {
    }
}
