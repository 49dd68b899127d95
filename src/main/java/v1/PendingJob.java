package v1;

import account.sync.CancellableTask;

/**
 * A job a screen has submitted and keeps while it runs, so a second request during loading does
 * not start a duplicate; the screen clears its reference when the result arrives or it resumes.
 */
public abstract class PendingJob extends CancellableTask {
    /** Whether this job has delivered its result (or failed); set by the job when it ends. */
    public volatile boolean done;

    public PendingJob() {
        super();
    }

    public boolean isRunning() {
        return !done && !cancelled;
    }
}
