/*
 * Delivers a started job's outcome to one optional listener, as a cancellation, a value or an
 * error. After each delivery it tells `SessionState` the job is done. This mirrors the
 * `notifyJobState(false)` that `JobExecutor.startJob` sends before starting this thread.
 */
package app.jobs;

import account.sync.CancellableTask;

import messages.ResourceException;

import java.util.concurrent.Future;

import session.SessionState;

public final class JobResultForwarder extends JobThread {
    /**
     * Used only to reach its `sessionState`; `startJob` passes the same executor for both this and
     * the parent's executor.
     */
    public final JobExecutor owner;
    public final JobListener listener;

    public JobResultForwarder(
        JobExecutor owner,
        JobExecutor executor,
        CancellableTask job,
        long jobId,
        Future result,
        String title,
        boolean detached,
        JobListener listener) {
        super(executor, job, jobId, result, title, detached);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onJobFinished(JobResult result) {
        var listener = this.listener;
        // The listener may be null, since `submit` allows it, and the session notification below
        // still runs.
        if (listener != null) {
            if (result.cancelled) {
                listener.onCancelled(this.job);
            } else {
                listener.onValue(this.job, result.value);
            }
        }
        var sessionHandler = this.owner.sessionState;
        sessionHandler.getClass();
        SessionState.notifyJobState(true);
    }

    @Override
    public final void onJobFailed(ResourceException error) {
        var listener = this.listener;
        if (listener != null) {
            listener.onError(this.job, error);
        }
        var sessionHandler = this.owner.sessionState;
        sessionHandler.getClass();
        SessionState.notifyJobState(true);
    }
}
