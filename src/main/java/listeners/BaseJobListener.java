package listeners;

import android.app.Activity;

import account.sync.CancellableTask;
import app.jobs.JobListener;
import debug.DebugLog;
import messages.ResourceException;

/**
 * Listener of a background job started by an activity: a finished job's value goes to
 * {@link #onCompleted} unless the activity is already finishing; a cancelled job brings nothing,
 * and a failure is logged with the job kind the owner registered the listener for.
 */
public abstract class BaseJobListener implements JobListener {
    public final Activity owner;
    /** The owner's number for the kind of job this listener serves, used in the log. */
    public final int jobKind;

    public BaseJobListener(Activity owner, int jobKind) {
        this.owner = owner;
        this.jobKind = jobKind;
    }

    /** The job finished with payload (its result value, possibly null). */
    public abstract void onCompleted(CancellableTask task, Object payload);

    @Override
    public void onValue(CancellableTask job, Object value) {
        if (owner != null && owner.isFinishing()) {
            return;
        }
        onCompleted(job, value);
    }

    @Override
    public void onCancelled(CancellableTask job) {
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        DebugLog.log("BJL oE " + jobKind + " " + job + ": " + error);
    }
}
