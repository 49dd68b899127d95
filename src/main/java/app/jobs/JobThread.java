package app.jobs;

import account.sync.CancellableTask;

import messages.ResourceException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Watcher thread of one submitted job: waits for the job's future and hands the outcome to
 * {@link #onJobFinished} (a value or a cancelled result) or {@link #onJobFailed} (the job's
 * {@link ResourceException}).
 */
public abstract class JobThread extends Thread implements RunningJob {
    public final JobExecutor executor;
    public final CancellableTask job;
    public final long jobId;
    /** The future of the submitted {@link JobTask}, which yields a {@link JobResult}. */
    public final Future future;
    /** Title of the job's progress dialog. */
    public final String title;
    public final boolean detached;

    protected JobThread(JobExecutor executor, CancellableTask job, long jobId, Future future, String title, boolean detached) {
        super("Job " + jobId);
        this.executor = executor;
        this.job = job;
        this.jobId = jobId;
        this.future = future;
        this.title = title;
        this.detached = detached;
    }

    public abstract void onJobFinished(JobResult result);

    public abstract void onJobFailed(ResourceException error);

    @Override
    public void run() {
        JobResult result;
        try {
            result = (JobResult) future.get();
        } catch (CancellationException e) {
            result = new JobResult(null, true);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result = new JobResult(null, true);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ResourceException) {
                onJobFailed((ResourceException) cause);
                return;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
        onJobFinished(result != null ? result : new JobResult(null, true));
    }
}
