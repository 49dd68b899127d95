package tasks;

import android.content.Context;

import account.sync.CancellableTask;

import app.favourites.DelegatingListener;
import app.jobs.FragmentHost;
import app.jobs.JobHost;
import app.jobs.JobListener;
import app.speedlimit.SpeedLimitListener;

/**
 * The job executor as the older registration and settings screens call it (app.jobs.JobExecutor is
 * the one implementation). Requests run either for a listener or for a host screen (a
 * {@link JobHost}: it is asked for the listener of each of its jobs, and a recreated screen of the
 * same class finds its running jobs again after {@link #register}). The request-sending helpers
 * of the account screens come from app.core.ui.common.session.Session.
 */
public abstract class TaskRunner extends app.core.ui.common.session.Session {
    /** The application context (for request texts). */
    public final Context context;

    protected TaskRunner(Context context) {
        this.context = context;
    }

    /** Same as {@link #runJobWithProgress}: the job runs behind a progress dialog of {@code fragment}. */
    public final boolean execute(JobListener listener, CancellableTask job, DelegatingListener receiver, String title,
                                 FragmentHost fragment, long offset) {
        return runJobWithProgress(listener, job, receiver, title, fragment, offset);
    }

    /** Runs {@code job} for a host screen behind its progress dialog (the default "please wait" text). */
    public final boolean execute(CancellableTask job, Object host) {
        return execute(job, host, host, context.getString(pl.welrira.market.R.string.please_wait));
    }

    /**
     * Runs {@code job} behind a progress dialog with {@code title}; the outcome goes to
     * {@code listener} when it is a host screen (then it finds the job again when recreated), or to
     * it as a plain job listener.
     */
    public final boolean execute(CancellableTask job, Object listener, Object fragment, String title) {
        FragmentHost host = fragment instanceof FragmentHost ? (FragmentHost) fragment : null;
        if (listener instanceof JobHost) {
            return runHostedJobWithProgress(job, (JobHost) listener, host, title);
        }
        return runJobWithProgress(listener instanceof JobListener ? (JobListener) listener : null, job, null, title, host, 0L);
    }

    /** Same as {@link #execute(CancellableTask, Object, Object, String)}: shows {@code message} while it runs. */
    public final boolean submitWithMessage(CancellableTask job, Object listener, Object fragment, String message) {
        return execute(job, listener, fragment, message);
    }

    /**
     * Runs {@code job} detached (no progress dialog); the outcome goes to {@code listener} as to
     * {@link #execute(CancellableTask, Object, Object, String)}.
     */
    public final boolean submit(CancellableTask job, Object listener, Object owner, String title) {
        if (listener instanceof JobHost) {
            return startHostedJob((JobHost) listener, job, title, true) != -1L;
        }
        SpeedLimitListener status = owner instanceof SpeedLimitListener ? (SpeedLimitListener) owner : null;
        return startJob(listener instanceof JobListener ? (JobListener) listener : null, job, title, true, status) != -1L;
    }

    /**
     * Runs {@code job} detached for {@code listener}; {@code owner} is the screen that asked (taken
     * as the job's status listener when it is one).
     */
    public final boolean submit(JobListener listener, CancellableTask job, Object owner) {
        SpeedLimitListener status = owner instanceof SpeedLimitListener ? (SpeedLimitListener) owner : null;
        return startJob(listener, job, "", true, status) != -1L;
    }

    /** Same as {@link #unregister}. */
    public final void removeListener(Object host) {
        unregister(host);
    }
}
