/*
 * Adapts the executor's untyped JobListener calls to typed request callbacks: each default casts
 * the job to T, and the value to V, without checking, then forwards it. Errors go through
 * RequestError.from.
 */
package app.core.ui.common.session;

import account.sync.CancellableTask;

import app.core.errors.RequestError;
import app.core.requests.Request;
import app.jobs.JobListener;

import messages.ResourceException;

/** The outcome callbacks of one {@link Request}; as a app.jobs.JobListener it goes to the job executor. */
public interface RequestCallback<V, T extends Request<V>> extends JobListener {
    void onSuccess(T request, V result);

    void onFailure(T request, RequestError error);

    /**
     * Cancellation is ignored unless overridden.
     */
    default void onCancelled(T request) {
    }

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
        onFailure((T) job, RequestError.from(error));
    }
}
