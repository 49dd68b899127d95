/*
 * JobListener built by createListener for a single sync, wrapping a Callback. Each outcome reacts
 * only when the job is an InventoryRequest, mirroring BillingManager's own handlers: cancellation
 * starts a new read, an error retries one two minutes later, and a value either starts a read
 * carrying the response JSON or schedules a delayed refresh. Whatever the job type, every outcome
 * then invalidates the manager's resultListener and runs the callback, so the callback runs once
 * for each outcome reported.
 */
package app.gps;

import app.billing.BillingClient;
import app.dialog2.Callback;
import app.jobs.JobListener;
import app.route.RouteTask;
import app.sso.AccidentSender;
import app.support.StringUtils;
import account.sync.CancellableTask;
import com.welrira.net.protocol.response.Response131091;
import messages.ResourceException;
import nickname.CallbackTask;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class InventoryListener implements JobListener {
    public final BillingManager owner;
    public final Callback callback;

    public InventoryListener(BillingManager billingManager, Callback callback) {
        this.owner = billingManager;
        this.callback = callback;
    }

    @Override // app.jobs.JobListener
    public final void onCancelled(CancellableTask cancellableTask) {
        BillingManager billingManager = this.owner;
        if (cancellableTask instanceof InventoryRequest) {
            ResultCallback callback = new InventoryCallback(billingManager, 0);
            BillingClient billingClient = billingManager.billingClient;
            Objects.requireNonNull(billingClient);
            RouteTask routeTask = new RouteTask(billingClient, 7);
            try {
                Future future = billingManager.marketExecutor.submit(routeTask);
                billingManager.completionExecutor.submit(new CallbackTask(billingManager, future, callback, 6));
            } catch (RejectedExecutionException e) {
            }
        }
        // Runs after any scheduling, even when an executor rejected the read.
        billingManager.resultListener.invalidate();
        this.callback.run();
    }

    @Override // app.jobs.JobListener
    public final void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        BillingManager billingManager = this.owner;
        if (cancellableTask instanceof InventoryRequest) {
            billingManager.mainHandler.postDelayed(new InventoryTask(billingManager, 1), 120000L);
        }
        billingManager.resultListener.invalidate();
        this.callback.run();
    }

    @Override // app.jobs.JobListener
    public final void onValue(CancellableTask cancellableTask, Object obj) {
        BillingManager billingManager = this.owner;
        if (cancellableTask instanceof InventoryRequest) {
            String str = (String) ((Response131091) obj).getRootChunk().values.get("response.json");
            if (StringUtils.isNotBlank(str)) {
                AccidentSender accidentSender = new AccidentSender(billingManager, str, false, 22);
                BillingClient billingClient = billingManager.billingClient;
                Objects.requireNonNull(billingClient);
                RouteTask routeTask = new RouteTask(billingClient, 7);
                try {
                    Future future = billingManager.marketExecutor.submit(routeTask);
                    billingManager.completionExecutor.submit(new CallbackTask(billingManager, future, accidentSender, 6));
                } catch (RejectedExecutionException e) {
                }
            } else {
                billingManager.runWhenReady(new InventoryTask(billingManager, 0));
            }
        }
        billingManager.resultListener.invalidate();
        this.callback.run();
    }
}
