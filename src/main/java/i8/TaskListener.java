package i8;

import account.sync.CancellableTask;

import app.jobs.JobHost;
import app.jobs.JobListener;

import o1.Request;

/**
 * A screen that hosts {@link Request}s run by tasks.TaskRunner: it makes the callback of each
 * request ({@link #createCallback}, null = no callback) and hears when one starts
 * ({@link #onTaskMessage} with the progress title).
 */
public interface TaskListener extends JobHost {
    <V, T extends Request<V>> void onTaskMessage(String title, boolean detached, T request);

    /** The callback of {@code request} (a {@link TaskCallback} or any job listener), or null. */
    <V, T extends Request<V>> JobListener createCallback(T request);

    @Override
    default JobListener findListener(CancellableTask job) {
        return job instanceof Request ? createCallback((Request<Object>) job) : null;
    }

    @Override
    default void restartJob(String title, boolean detached, CancellableTask job) {
        if (job instanceof Request) {
            onTaskMessage(title, detached, (Request<Object>) job);
        }
    }
}
