package nickname;

import account.sync.CancellableTask;
import app.jobs.JobListener;
import messages.ResourceException;

/**
 * A job listener that hands every outcome (cancel, value, error) on to another listener;
 * subclasses add their own step before passing the outcome on.
 */
public abstract class NicknameCallbackBase implements JobListener {
    public final JobListener delegate;
    public final int kind;

    public NicknameCallbackBase(JobListener delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onCancelled(CancellableTask job) {
        this.delegate.onCancelled(job);
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        this.delegate.onValue(job, value);
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        this.delegate.onError(job, error);
    }
}
