/*
 * Listener base whose cancellation callback does nothing, leaving value and error handling to
 * subclasses.
 */
package app.jobs;

import account.sync.CancellableTask;

public abstract class JobListenerAdapter implements JobListener {
    @Override
    public void onCancelled(CancellableTask job) {}
}
