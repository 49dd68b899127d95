package app.jobs;

import account.sync.CancellableTask;

import messages.ResourceException;

/**
 * Lets an {@link EntryItem} follow a job: however the job ends (value, error or cancellation) the
 * item is told about the job ({@link EntryItem#onTaskUpdate}) and then run.
 */
public final class EntryJobListener implements JobListener {
    public final EntryItem item;

    public EntryJobListener(EntryItem item) {
        this.item = item;
    }

    private void finished(CancellableTask job) {
        item.onTaskUpdate(job);
        item.run();
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        finished(job);
    }

    @Override
    public void onCancelled(CancellableTask job) {
        finished(job);
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        finished(job);
    }
}
