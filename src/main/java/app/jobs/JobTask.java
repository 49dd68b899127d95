/*
 * Runs a single job on an executor thread. It first marks the job started in the lifecycle
 * tracker, then waits for `JobExecutor` initialisation, runs the job, and wraps the outcome in a
 * `JobResult`. Cancelled, invalid or stopped network jobs yield a cancelled result. On every exit
 * it removes the job id from `submittedJobs` and marks the job stopped.
 */
package app.jobs;

import account.sync.CancellableTask;
import account.sync.NetworkJob;
import account.sync.WifiWaitTask;

import app.net.server.ServerConnector;

import com.welrira.scribe.model.events.LegacyLogEvent;

import debug.DebugLog;

import app.analytics3.EventBus;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import messages.ResourceException;

import widgets.UiComponents;

public final class JobTask implements Callable {
    public final JobExecutor owner;
    public final CancellableTask job;
    public final CountDownLatch latch;
    public final JobExecutorMembers members;
    public final long jobId;

    public JobTask(
        JobExecutor owner,
        CancellableTask job,
        CountDownLatch initLatch,
        JobExecutorMembers jobExecutorMembers,
        long jobId) {
        this.owner = owner;
        this.job = job;
        this.latch = initLatch;
        this.members = jobExecutorMembers;
        this.jobId = jobId;
    }

    @Override
    public final Object call()
        throws ResourceException, EOFException, FileNotFoundException, InterruptedException, ExecutionException {
        var owner = this.owner;
        var job = this.job;
        var latch = this.latch;
        var members = this.members;
        long jobId = this.jobId;
        String message = "JE tSJ executorService.submit() t: " + owner;
        var logger = owner.logger;
        LegacyLogEvent event = UiComponents.toLegacyLogEvent(message);
        ((EventBus) logger).log(event);
        DebugLog.log(message);
        // The start signal goes out before the latch wait; each path below, including the
        // interrupt one, sends the matching `false`.
        owner.jobTracker.dispatchLifecycle(true, job);
        try {
            // The constructor's `init` counts the latch down, so this normally returns at once.
            latch.await();
        } catch (InterruptedException e) {
            // This return sits outside the try/finally below, so cleanup is repeated here; the
            // interrupt flag is restored and the job is reported as cancelled.
            members.submittedJobs.remove((Object) jobId);
            owner.jobTracker.dispatchLifecycle(false, job);
            Thread.currentThread().interrupt();
            return new JobResult(null, true);
        }
        try {
            if (!job.isValid()) {
                // An invalid job is never called and counts as cancelled.
                return new JobResult(null, true);
            } else {
                var jobResult = job.call();
                // A `WifiWaitTask` keeps its result even after the server connector was asked to
                // stop.
                boolean isWifiJob = job instanceof WifiWaitTask;
                // Network job results are dropped once the server connector was asked to stop.
                if (!job.cancelled && (isWifiJob || !(job instanceof NetworkJob) || !((ServerConnector) owner.config).stopRequested)) {
                    return new JobResult(jobResult, false);
                } else {
                    return new JobResult(null, true);
                }
            }
        } catch (ResourceException e) {
            // A failure after cancellation is swallowed as a cancelled result; other checked
            // exceptions propagate unchanged.
            if (!job.cancelled) {
                throw e;
            }
            return new JobResult(null, true);
        } finally {
            // Runs for every path inside the try, including early returns and rethrows.
            members.submittedJobs.remove((Object) jobId);
            owner.jobTracker.dispatchLifecycle(false, job);
        }
    }
}
