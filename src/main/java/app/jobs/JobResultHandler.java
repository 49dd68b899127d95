/*
 * Listener base that funnels callbacks into two hooks: values to `deliverValue`, and errors and
 * cancellations to `deliverError`.
 */
package app.jobs;

import account.sync.CancellableTask;

import messages.ResourceException;

public abstract class JobResultHandler implements JobListener {
    public void deliverError(CancellableTask job, ResourceException error) {}

    @Override
    public void onCancelled(CancellableTask job) {
        // A cancellation arrives as `deliverError` with a null error, so overriders tell cancel
        // from failure by checking for null.
        deliverError(job, (ResourceException) null);
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        deliverValue(job, value);
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        deliverError(job, error);
    }

    public abstract void deliverValue(CancellableTask job, Object value);
}
