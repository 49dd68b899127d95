package tasks;

import account.sync.CancellableTask;

import app.jobs.JobListener;

import messages.ResourceException;

import operations.Operation;

import results.ServiceResult;

/**
 * The outcome callbacks of one {@link Operation}: its answer, its failure (as a
 * {@link ServiceResult}) or its cancellation. As a app.jobs.JobListener it can be handed to the
 * job executor directly.
 */
public interface TaskListener<V, T extends Operation<V>> extends JobListener {
    void onSuccess(T operation, V result);

    void onFailure(T operation, ServiceResult result);

    void onCancelled(T operation);

    @Override
    @SuppressWarnings("unchecked")
    default void onValue(CancellableTask job, Object value) {
        onSuccess((T) job, (V) value);
    }

    @Override
    @SuppressWarnings("unchecked")
    default void onCancelled(CancellableTask job) {
        onCancelled((T) job);
    }

    @Override
    @SuppressWarnings("unchecked")
    default void onError(CancellableTask job, ResourceException error) {
        onFailure((T) job, ServiceResult.from(error));
    }
}
