/*
 * Job callback wrapper that keeps a set of pending route tasks. Each of the three outcomes,
 * cancellation, a value or an error, removes the task from the set, sends the permanent-off light
 * signal through LightManager and then hands the outcome to the base class with the same
 * arguments.
 */
package app.route5;

import android.content.Context;

import account.sync.CancellableTask;
import account.sync.NetworkJob;
import app.jobs.JobListener;
import app.light.LightManager;
import app.route.ActiveRoute;
import messages.ResourceException;
import nickname.NicknameCallbackBase;

import java.util.HashSet;

public final class TrackedRouteCallbacks extends NicknameCallbackBase {
    public boolean cancelled;
    public final Context context;
    public NetworkJob listener;
    public final HashSet pendingRoutes;

    public TrackedRouteCallbacks(Context context2, JobListener jobListener) {
        super(jobListener, 1);
        this.context = context2;
        this.pendingRoutes = new HashSet();
    }

    public final void onCancelled(CancellableTask cancellableTask) {
        // The set is updated and the light signal sent before the base callback runs.
        this.pendingRoutes.remove(cancellableTask);
        LightManager.sendPermanentOff(this.context, 16);
        super.onCancelled(cancellableTask);
    }

    public final void onValue(CancellableTask cancellableTask, Object obj2) {
        // The value is cast to ActiveRoute, so a result of any other type throws
        // ClassCastException before the task is removed.
        ActiveRoute activeRoute = (ActiveRoute) obj2;
        this.pendingRoutes.remove(cancellableTask);
        LightManager.sendPermanentOff(this.context, 16);
        super.onValue(cancellableTask, activeRoute);
    }

    public final void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        this.pendingRoutes.remove(cancellableTask);
        LightManager.sendPermanentOff(this.context, 16);
        super.onError(cancellableTask, resourceException);
    }
}
