/*
 * Delivers a CallbackTask's successful result. Mode 0 re-wraps the payload as mode 1 and passes it
 * through the owning BillingManager's runWhenReady, so delivery waits while the manager is
 * deferring. Other modes call onSuccess and rethrow any JSONException wrapped in ArgumentChecker.
 */
package app.gps;

import errors.ArgumentChecker;
import nickname.CallbackTask;

import org.json.JSONException;

public final class ResultDelivery implements Runnable {
    public final int mode;
    public final CallbackTask task;
    public final Object payload;

    public ResultDelivery(CallbackTask task, Object obj, int mode) {
        this.mode = mode;
        this.task = task;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ResultDelivery delivery = new ResultDelivery(this.task, this.payload, 1);
                ((BillingManager) this.task.owner).runWhenReady(delivery);
                return;
            default:
                Object obj = this.payload;
                CallbackTask callbackTask = this.task;
                try {
                    ((ResultCallback) callbackTask.callback).onSuccess(obj);
                    return;
                } catch (JSONException e) {
                    throw new ArgumentChecker(e);
                }
        }
    }
}
