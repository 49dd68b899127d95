/*
 * Delivers a CallbackTask's failure in two hops. Mode 0 re-wraps itself as mode 1 and passes
 * through the owner's runWhenReady, so it waits during deferral. Other modes call the callback's
 * onError.
 */
package app.gps;

import nickname.CallbackTask;

public final class ErrorDelivery implements Runnable {
    public final int mode;
    public final CallbackTask task;
    public final Exception error;

    public ErrorDelivery(CallbackTask task, Exception exc, int mode) {
        this.mode = mode;
        this.task = task;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ErrorDelivery delivery = new ErrorDelivery(this.task, this.error, 1);
                ((BillingManager) this.task.owner).runWhenReady(delivery);
                return;
            default:
                ((ResultCallback) this.task.callback).onError(this.error);
                return;
        }
    }
}
