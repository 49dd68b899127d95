/*
 * Receives a job's outcome; `onValue` defaults to a no-op, so implementers must handle only
 * cancellation and errors.
 */
package app.jobs;

import account.sync.CancellableTask;

import messages.ResourceException;

public interface JobListener {

    default void onValue(CancellableTask job, Object value) {
    }

    void onCancelled(CancellableTask job);

    void onError(CancellableTask job, ResourceException error);
}
