package app.jobs;

import account.sync.CancellableTask;
import messages.ResourceException;

/**
 * A job listener with one action: whichever way the job ends (value, error or cancellation),
 * onEvent is called, and by default it runs the action. Subclasses override run with the action
 * and may override onEvent to skip it for some uses.
 */
public abstract class JobBase implements JobListener, Runnable {
    /**
     * Called once when the job has ended; runs the action.
     */
    public void onEvent(CancellableTask job) {
        run();
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        onEvent(job);
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        onEvent(job);
    }

    @Override
    public void onCancelled(CancellableTask job) {
        onEvent(job);
    }
}
