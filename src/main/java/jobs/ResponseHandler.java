/*
 * Turns the generic job listener callbacks into typed request callbacks. A value, a cancellation
 * or an error each cast the job to the request type and forward it. An error is first turned into
 * a ServiceResult.
 */
package jobs;

import account.sync.CancellableTask;

import app.jobs.JobListener;

import messages.ResourceException;

import requests.RequestCallback;

import results.ServiceResult;

/** The outcome callbacks of one {@link RequestCallback} request; as a app.jobs.JobListener it goes to the job executor. */
public interface ResponseHandler<V, T extends RequestCallback<V>> extends JobListener {
    void onResponse(T request, V response);

    void onFailure(T request, ServiceResult result);

    /**
     * Does nothing by default, so implementers need only handle a response and a failure.
     */
    default void onCancelled(T request) {
    }

    @Override
    @SuppressWarnings("unchecked")
    default void onValue(CancellableTask job, Object value) {
        // Because of erasure, the cast to T checks the job only against RequestCallback.
        onResponse((T) job, (V) value);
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
