package app.jobs;

import account.sync.CancellableTask;
import messages.ResourceException;

/**
 * Job listener for callers that only need to know that a job has finished: a value, an error and
 * a cancellation all end in {@link #onComplete()}.
 */
public abstract class JobCallbackBase implements JobListener {

    /** Called once the job has finished, however it ended. */
    public abstract void onComplete();

    /** Called with a finished job's value; by default it only reports completion. */
    public void onSuccess(CancellableTask job, Object value) {
        onComplete();
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        onSuccess(job, value);
    }

    @Override
    public void onCancelled(CancellableTask job) {
        onComplete();
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        onComplete();
    }
}
