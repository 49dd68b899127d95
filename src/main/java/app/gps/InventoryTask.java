/*
 * Two-mode runnable used by BillingManager and its callbacks. Mode 0 reschedules refreshTask on
 * the main handler 300000 ms, five minutes, ahead, removing any earlier posting first so repeated
 * calls leave one pending refresh. Any other mode starts a billing-client read whose table
 * InventoryCallback mode 0 caches; rejection by an executor is ignored.
 */
package app.gps;

import android.os.Handler;

import app.billing.BillingClient;
import app.light.DeferredTask;
import app.route.RouteTask;
import nickname.CallbackTask;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class InventoryTask implements Runnable {
    public final int mode;
    public final BillingManager owner;

    public InventoryTask(BillingManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                BillingManager billingManager = this.owner;
                Handler handler = billingManager.mainHandler;
                DeferredTask deferredTask = billingManager.refreshTask;
                handler.removeCallbacks(deferredTask);
                handler.postDelayed(deferredTask, 300000L);
                return;
            default:
                BillingManager billingManager2 = this.owner;
                ResultCallback callback = new InventoryCallback(billingManager2, 0);
                BillingClient billingClient = billingManager2.billingClient;
                Objects.requireNonNull(billingClient);
                RouteTask routeTask = new RouteTask(billingClient, 7);
                try {
                    Future future = billingManager2.marketExecutor.submit(routeTask);
                    billingManager2.completionExecutor.submit(new CallbackTask(billingManager2, future, callback, 6));
                    return;
                } catch (RejectedExecutionException unused) {
                    return;
                }
        }
    }
}
