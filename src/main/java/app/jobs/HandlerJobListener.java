/*
 * Relays job callbacks to a `NicknameCallbackBase` parent in one of two ways. With a `Handler` it
 * defers each callback by posting it. With a `DownloadScheduler` it first records an error status
 * and reports the error, then forwards the call directly.
 */
package app.jobs;

import account.sync.CancellableTask;
import account.sync.TripDownloadJob;

import android.os.Handler;

import app.errors.FlaggedClientSubtypeException;
import app.errors.ResponseErrorException;
import app.route5.DownloadScheduler;

import messages.ResourceException;

import nickname.NicknameCallbackBase;

import search.SearchTask;

// Mode 0 re-posts every callback to the handler; mode 1 records errors on the scheduler.
public final class HandlerJobListener extends NicknameCallbackBase {
    /**
     * Set only by the constructor; 0 for the `Handler` form, 1 for the `DownloadScheduler` form.
     */
    public final int mode2;
    /**
     * Holds a `Handler` or a `DownloadScheduler` according to `mode2`, and each switch casts it
     * back on that basis.
     */
    public final Object target;

    public HandlerJobListener(Handler handler, SearchTask request) {
        super(request, 1);
        this.mode2 = 0;
        this.target = handler;
    }

    public HandlerJobListener(DownloadScheduler downloadScheduler,
                              JobListener jobListener) {
        super(jobListener, 1);
        this.mode2 = 1;
        this.target = downloadScheduler;
    }

    @Override
    public void onCancelled(CancellableTask job) {
        switch (this.mode2) {
            case 0:
                Handler handler = (Handler) this.target;
                // The lambda calls the parent implementation later, on the handler's thread, so
                // the callback is not run on the caller's thread.
                Runnable task = () -> super.onCancelled(job);
                handler.post(task);
                break;
            default:
                super.onCancelled(job);
                break;
        }
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        switch (this.mode2) {
            case 0:
                Handler handler = (Handler) this.target;
                Runnable runnable = () -> super.onValue(job, value);
                handler.post(runnable);
                break;
            default:
                super.onValue(job, value);
                break;
        }
    }

    @Override
    public final void onError(CancellableTask job, ResourceException error) {
        switch (this.mode2) {
            case 0:
                Handler handler = (Handler) this.target;
                Runnable runnable = () -> super.onError(job, error);
                handler.post(runnable);
                break;
            default:
                DownloadScheduler downloadScheduler = (DownloadScheduler) this.target;
                // Throws `NullPointerException` here if the target were null, before any field is
                // written.
                downloadScheduler.getClass();
                // Any error other than a response or flagged-subtype error gives status 0; those
                // two give 2 for a `TripDownloadJob` and 1 for any other job.
                downloadScheduler.status =
                    !(error instanceof ResponseErrorException) &&
                        !(error instanceof FlaggedClientSubtypeException)
                        ? 0
                        : job instanceof TripDownloadJob ? 2 : 1;
                // The status and timer are updated before the parent callback runs, so its
                // listeners already see them.
                downloadScheduler.timer.reportError(error);
                super.onError(job, error);
                break;
        }
    }
}
