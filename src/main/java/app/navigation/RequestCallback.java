/*
 * Forwards the outcome of a route request job to a SearchPreviewScreen: kind 0 sends every result
 * to resolveRoute, and any other kind sends it to resolveFallback. A value is passed on as an
 * ItemListResponse. Cancellation and errors both pass null, so the screen gets the same "no
 * result" however the job ended. Each callback logs the job before forwarding.
 */
package app.navigation;

import account.sync.CancellableTask;
import account.sync.RouteDclJob;
import app.debug.DebugLog;
import app.jobs.JobListenerAdapter;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import messages.ResourceException;

import com.welrira.net.protocol.response.ItemListResponse;

public final class RequestCallback extends JobListenerAdapter {
    /**
     * Chosen at construction, it selects resolveRoute (0) or resolveFallback (any other value) in
     * all three callbacks.
     */
    public final int kind;
    public final SearchPreviewScreen screen;

    public RequestCallback(SearchPreviewScreen myPlacesScreen, int i) {
        super();
        this.kind = i;
        this.screen = myPlacesScreen;
    }

    @Override
    public final void onCancelled(CancellableTask cancellableTask) {
        switch(this.kind) {
            case 0:
                // The task is cast to RouteDclJob only for logging; any other task type throws
                // ClassCastException here.
                RouteDclJob job = (RouteDclJob)cancellableTask;
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                DebugLog.log("SPS nRRIJL oJC " + job);
                SearchPreviewScreen.resolveRoute(this.screen, null);
                return;
        }
        RouteDclJob job = (RouteDclJob)cancellableTask;
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log("SPS nRRIJL oJC " + job);
        SearchPreviewScreen.resolveFallback(this.screen, null);
    }

    @Override
    public final void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        switch(this.kind) {
            case 0:
                RouteDclJob job = (RouteDclJob)cancellableTask;
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                // The message is read only when an exception was given, so a null exception logs
                // as null instead of failing.
                DebugLog.log("SPS nRRIJL oJE " + job + ", " + resourceException + ", " + (resourceException != null ? resourceException.getMessage() : null));
                SearchPreviewScreen.resolveRoute(this.screen, null);
                return;
        }
        RouteDclJob job = (RouteDclJob)cancellableTask;
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log("SPS nRRIJL oJE " + job + ", " + resourceException + ", " + (resourceException != null ? resourceException.getMessage() : null));
        SearchPreviewScreen.resolveFallback(this.screen, null);
    }

    @Override
    public final void onValue(CancellableTask cancellableTask, Object object0) {
        switch(this.kind) {
            case 0:
                RouteDclJob job = (RouteDclJob)cancellableTask;
                // The value must be an ItemListResponse, or the cast throws before the screen is
                // updated.
                ItemListResponse response = (ItemListResponse)object0;
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                DebugLog.log("SPS nRRIJL oJF " + job + ", " + response);
                SearchPreviewScreen.resolveRoute(this.screen, response);
                return;
        }
        RouteDclJob job = (RouteDclJob)cancellableTask;
        ItemListResponse response = (ItemListResponse)object0;
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log("SPS nRRIJL oJF " + job + ", " + response);
        SearchPreviewScreen.resolveFallback(this.screen, response);
    }
}
