/*
 * Cancels at most once and lets one listener react, with this object's monitor guarding canceled,
 * cancelInProgress and listener. notifyAll wakes any thread waiting on this object once
 * cancelInProgress is back to false.
 */
package app.ui;

import androidx.fragment.app.CancelCallback;

import listeners.CancelListener;
import work.CancellableJob;

public final class CancelableTask {
    public boolean canceled;
    public boolean cancelInProgress;
    public Object listener;

    // Runs the listener outside the lock, then wakes threads waiting for the cancel to finish.
    public void cancel() {
        CancelListener cancelListener;
        synchronized (this) {
            // A second or later call returns at once, so the listener runs only for the first
            // cancel; canceled is never reset here.
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.cancelInProgress = true;
            cancelListener = (CancelListener) this.listener;
        }
        if (cancelListener != null) {
            try {
                CancelCallback callback = (CancelCallback) cancelListener.callback;
                // With no callback, the job is canceled before onCanceled runs; otherwise only the
                // callback runs.
                if (callback == null) {
                    ((CancellableJob) cancelListener.job).cancel();
                    ((Runnable) cancelListener.onCanceled).run();
                } else {
                    callback.run();
                }
            } catch (Throwable e) {
                // A failing listener still clears cancelInProgress and wakes waiters before the
                // error propagates.
                synchronized (this) {
                    this.cancelInProgress = false;
                    notifyAll();
                }
                throw e;
            }
        }
        synchronized (this) {
            this.cancelInProgress = false;
            notifyAll();
        }
    }
}
