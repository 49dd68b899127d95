/*
 * Runs when the context service becomes available: the activity is always added as a client, but
 * only a resumed activity that still has a service connection and is not finishing everything
 * becomes the power receiver's activity, gets its queued results and its onServiceBound call.
 */
package app.permission;

import app.gps.BaseHandler;
import com.welrira.services.context.ContextService;
import debug.DebugLog;
import app.dispatch4.SpeedLimitJob;

import java.util.ArrayList;

public final class ServiceBoundListener extends BaseHandler {
    public final ServiceBoundActivity owner;

    public ServiceBoundListener(ServiceBoundActivity serviceBoundActivity) {
        this.owner = serviceBoundActivity;
    }

    @Override
    public final void onServiceReady(ContextService contextService) {
        ServiceBoundActivity serviceBoundActivity;
        DebugLog.print("CS FgSvc cl bound " + this.owner);
        contextService.clients.add(this.owner);
        if (this.owner.serviceConnection != null && !this.owner.finishingAll && this.owner.resumed) {
            contextService.powerReceiver.activity = this.owner;
            if (this.owner.resumed && !this.owner.pendingResults.isEmpty()) {
                // Copies then clears the queue so the job posted to the main handler works on a
                // snapshot while new results can be queued.
                ArrayList arrayList = new ArrayList(this.owner.pendingResults);
                this.owner.pendingResults.clear();
                serviceBoundActivity = this.owner;
                serviceBoundActivity.mainHandler.post(new SpeedLimitJob(serviceBoundActivity, arrayList, contextService, 8));
            }
            serviceBoundActivity = this.owner;
            // The second argument is true only on the first such bind, since hasPendingFlag is set
            // right after.
            serviceBoundActivity.onServiceBound(contextService, !serviceBoundActivity.hasPendingFlag);
            this.owner.hasPendingFlag = true;
        }
    }
}
