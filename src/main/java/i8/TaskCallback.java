package i8;

import account.sync.CancellableTask;

import app.jobs.JobListener;

import messages.ResourceException;

import o1.Request;

import results.ServiceResult;

/** The outcome callbacks of one {@link Request}; as a app.jobs.JobListener it goes to the job executor. */
public interface TaskCallback extends JobListener {
    void onSuccess(Request source, Object result);

    void onError(Request source, ServiceResult error);

    void onCancelled(Request source);

    @Override
    default void onValue(CancellableTask job, Object value) {
        onSuccess((Request) job, value);
    }

    @Override
    default void onCancelled(CancellableTask job) {
        onCancelled((Request) job);
    }

    @Override
    default void onError(CancellableTask job, ResourceException error) {
        onError((Request) job, ServiceResult.from(error));
    }
}
