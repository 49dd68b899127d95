package tasks;

import account.sync.CancellableTask;

import app.jobs.JobHost;
import app.jobs.JobListener;

import operations.Operation;

/**
 * A screen that runs {@link Operation}s through the {@link TaskRunner} as their host: it makes the
 * listener of each operation ({@link #createTaskListener}) and hears when one starts
 * ({@link #onRequestComplete}; {@code success} is false while it is still running in front).
 */
public interface TaskHost extends JobHost {
    <V, T extends Operation<V>> TaskListener<V, T> createTaskListener(T operation);

    <V, T extends Operation<V>> void onRequestComplete(String requestId, boolean success, T operation);

    @Override
    default JobListener findListener(CancellableTask job) {
        return job instanceof Operation ? createTaskListener((Operation<Object>) job) : null;
    }

    @Override
    default void restartJob(String title, boolean detached, CancellableTask job) {
        if (job instanceof Operation) {
            onRequestComplete(((Operation<?>) job).requestId, detached, (Operation<Object>) job);
        }
    }
}
