package app.reminders;

import kotlinx.coroutines.Job;

/**
 * The running load of the My vehicles screen: the screen does not close on back while a load is
 * active (MyVehiclesActivity.onBackPressed).
 */
public final class VehiclesLoader {
    private Job job;

    /** Remembers {@code job} as the running load, cancelling the previous one. */
    public synchronized void track(Job job) {
        cancel();
        this.job = job;
    }

    /** True while the tracked load runs. */
    public synchronized boolean isActive() {
        Job j = this.job;
        return j != null && j.isActive();
    }

    /** Cancels the running load, if any. */
    public synchronized void cancel() {
        Job j = this.job;
        if (j != null) {
            j.cancel(null);
        }
        this.job = null;
    }
}
