/*
 * Holds a finished hosted job's outcome until a host registers. `ScopedJob` sets either the result
 * or the error, never both.
 */
package app.jobs;

import account.sync.CancellableTask;

import messages.ResourceException;

public final class PendingJob {
    public final CancellableTask job;
    public final JobResult result;
    public final ResourceException error;

    public PendingJob(CancellableTask job, JobResult result, ResourceException error) {
        this.job = job;
        this.result = result;
        this.error = error;
    }
}
