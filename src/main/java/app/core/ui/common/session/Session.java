package app.core.ui.common.session;

import account.sync.CancellableTask;

import app.favourites.DelegatingListener;
import app.jobs.FragmentHost;
import app.jobs.JobHost;
import app.jobs.JobListener;
import app.speedlimit.SpeedLimitListener;

/**
 * The request session of the account screens: the app's job executor (app.jobs.JobExecutor, through
 * tasks.TaskRunner) as those screens call it. A screen registers as the host of its requests
 * ({@link #register}), sends them ({@link #send}, {@link #sendWithProgress}) and unregisters when
 * paused.
 */
public abstract class Session {
    /** The account state the screens read; reset after a login so it is fetched again. */
    public final AccountStateCache accountState = new AccountStateCache();

    /** The account-dependent configuration; reloaded after a login. */
    public final ConfigurationCache configuration = new ConfigurationCache();

    public abstract long startJob(JobListener listener, CancellableTask job, String title, boolean detached,
                                  SpeedLimitListener statusListener);

    public abstract long startHostedJob(JobHost host, CancellableTask job, String title, boolean detached);

    public abstract boolean runJobWithProgress(JobListener listener, CancellableTask job, DelegatingListener receiver,
                                               String title, FragmentHost fragment, long offset);

    public abstract boolean runHostedJobWithProgress(CancellableTask job, JobHost host, FragmentHost fragment, String title);

    public abstract boolean register(JobHost host, boolean restartLast);

    public abstract void unregisterHost(JobHost host);

    /** Sends {@code job} in the background; its outcome goes to {@code host} (a job host or a job listener). */
    public final boolean send(CancellableTask job, Object host) {
        if (host instanceof JobHost) {
            return startHostedJob((JobHost) host, job, null, true) != -1L;
        }
        return startJob(host instanceof JobListener ? (JobListener) host : null, job, null, true, null) != -1L;
    }

    /** Sends {@code job} behind a progress dialog of {@code fragment} showing {@code message}. */
    public final boolean sendWithProgress(CancellableTask job, Object host, Object fragment, String message) {
        FragmentHost dialogHost = fragment instanceof FragmentHost ? (FragmentHost) fragment : null;
        if (host instanceof JobHost) {
            return runHostedJobWithProgress(job, (JobHost) host, dialogHost, message);
        }
        return runJobWithProgress(host instanceof JobListener ? (JobListener) host : null, job, null, message, dialogHost, 0L);
    }

    /** Stops delivering request outcomes to a host screen (it is paused or closing). */
    public final void unregister(Object host) {
        if (host instanceof JobHost) {
            unregisterHost((JobHost) host);
        }
    }
}
