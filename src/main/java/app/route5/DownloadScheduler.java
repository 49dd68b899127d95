/*
 * Runs download jobs through a JobExecutor, or holds one NetworkJob back until downloads are
 * allowed. scheduleDownload starts a job at once when status is 0 or the job is not a NetworkJob.
 * Otherwise it parks the job in currentSession.listener and replaces any job parked before.
 * NavigationController.onError sets status to 0 and then schedules the parked job.
 */
package app.route5;

import account.sync.CancellableTask;
import account.sync.NetworkJob;
import app.favourites.DelegatingListener;
import app.favourites.TimerSource;
import app.jobs.HandlerJobListener;
import app.jobs.JobExecutor;
import app.light.LightManager;

public final class DownloadScheduler {
    public final TimerSource timer;
    public final DelegatingListener scheduler;
    /**
     * Starts at 3, and only 0 lets NetworkJobs run immediately. It is volatile because job
     * callbacks write it while scheduleDownload reads it.
     */
    public volatile int status;
    public final JobExecutor taskQueue;
    /**
     * Must be set before scheduleDownload is called, since both branches dereference it.
     */
    public TrackedRouteCallbacks currentSession;

    public DownloadScheduler(JobExecutor jobExecutor, DelegatingListener delegatingListener, TimerSource timerSource) {
        this.taskQueue = jobExecutor;
        this.status = 3;
        this.scheduler = delegatingListener;
        this.timer = timerSource;
    }

    public final void scheduleDownload(CancellableTask cancellableTask, String str) {
        TrackedRouteCallbacks trackedRouteCallbacks;
        if (this.status == 0 || !(cancellableTask instanceof NetworkJob)) {
            trackedRouteCallbacks = this.currentSession;
            // Marks work as outstanding. hasPendingDownloads reports true until notifyRouteChanged
            // or onError clears the flag.
            trackedRouteCallbacks.cancelled = true;
            if (cancellableTask instanceof NetworkJob) {
                trackedRouteCallbacks.pendingRoutes.add(cancellableTask);
            }
            LightManager.sendPermanentOn(this.currentSession.context, 16);
            HandlerJobListener callback = new HandlerJobListener(this, this.currentSession);
            DelegatingListener scheduler = this.scheduler;
            // Hands the job, the hash and the DelegatingListener to the executor together with a
            // HandlerJobListener bound to this scheduler and session.
            this.taskQueue.runJobWithProgress(callback, cancellableTask, scheduler, str, null, 2000L);
        } else {
            trackedRouteCallbacks = this.currentSession;
            // Throws NullPointerException when no session is set.
            trackedRouteCallbacks.getClass();
            if (cancellableTask != null) {
                trackedRouteCallbacks.listener = (NetworkJob) cancellableTask;
            }
        }
    }

    /** Executor for gateway requests, set at service startup. */
    public final app.concurrent.ScheduledExecutorHolder gateways = new app.concurrent.ScheduledExecutorHolder();

    /** Single-thread executor for this component's own tasks, set at service startup. */
    public java.util.concurrent.ExecutorService singleExecutor;
}
