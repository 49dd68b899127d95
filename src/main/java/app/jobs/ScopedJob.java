/*
 * Thread for a host-scoped job whose outcome is routed by the host's class, not by a fixed
 * listener. On finish or failure it first leaves the class's running list. It then hands the
 * outcome to the listener of the host registered for that class. If no host is registered, it
 * stores the outcome in `pendingResults` for `dispatchPendingJobs` to deliver later.
 */
package app.jobs;

import account.sync.CancellableTask;

import app.model.MappingFunction;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

import messages.ResourceException;

public final class ScopedJob extends JobThread {
    public final JobExecutorMembers members;
    /**
     * Key for every `pendingJobs` map, so a recreated screen of the same class picks up this job.
     */
    public final Class jobClass;

    public ScopedJob(
        JobExecutor owner,
        CancellableTask job,
        long jobId,
        Future result,
        String title,
        boolean detached,
        JobExecutorMembers members,
        Class jobClass) {
        super(owner, job, jobId, result, title, detached);
        this.members = members;
        this.jobClass = jobClass;
    }

    @Override
    public final void onJobFinished(JobResult result) {
        var members = this.members;
        var jobClass = this.jobClass;
        var submittedPendingJobs = (HashMap) members.pendingJobs.runningJobs;
        // `computeIfAbsent` guarantees a list exists before removal; removing first means a later
        // `dispatchPendingJobs` no longer re-attaches this finished job.
        var submittedJobs = (List) submittedPendingJobs.computeIfAbsent(jobClass, new MappingFunction(5));
        submittedJobs.remove(this);
        var pendingHost = (JobHost) ((HashMap) members.pendingJobs.hosts).get(jobClass);
        var jobData = this.job;
        if (pendingHost != null) {
            var listener = pendingHost.findListener(jobData);
            if (listener != null) {
                if (result.cancelled) {
                    listener.onCancelled(jobData);
                } else {
                    // When the registered host finds no listener for this job, the outcome is
                    // dropped rather than stored.
                    listener.onValue(jobData, result.value);
                }
            }
        } else {
            // No host attached: keep the outcome until one registers.
            ((HashMap) members.pendingJobs.pendingResults).put(jobClass, new PendingJob(jobData, result, null));
        }
    }

    @Override
    public final void onJobFailed(ResourceException error) {
        var members = this.members;
        var jobClass = this.jobClass;
        var submittedPendingJobs = (HashMap) members.pendingJobs.runningJobs;
        var submittedJobs = (List) submittedPendingJobs.computeIfAbsent(jobClass, new MappingFunction(5));
        submittedJobs.remove(this);
        var pendingHost = (JobHost) ((HashMap) members.pendingJobs.hosts).get(jobClass);
        var jobData = this.job;
        if (pendingHost != null) {
            var listener = pendingHost.findListener(jobData);
            if (listener != null) {
                listener.onError(jobData, error);
            }
        } else {
            ((HashMap) members.pendingJobs.pendingResults).put(jobClass, new PendingJob(jobData, null, error));
        }
    }
}
