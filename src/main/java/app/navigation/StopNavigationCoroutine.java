/*
 * Shuts down route download work for an Android Auto session when run as a coroutine body. It
 * reaches the NavigationController through the session's navigation object and resets the download
 * scheduler's status to 0. It then takes the current session's pending network job and hands it
 * back to the scheduler. Last, it tells the tile download manager its tasks are finished.
 */
package app.navigation;

import alternatives.NavigationSettingsMarker;
import app.cache.scope.NcsScope;
import app.map.NavigationSession;
import app.route5.DownloadScheduler;
import app.route5.NavigationController;
import app.route5.TrackedRouteCallbacks;
import app.tiles.TileDownloadManager;
import account.sync.NetworkJob;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class StopNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidAutoSession host;

    public StopNavigationCoroutine(AndroidAutoSession androidAutoSession, Continuation continuation2) {
        super(2, continuation2);
        this.host = androidAutoSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopNavigationCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StopNavigationCoroutine(this.host, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NavigationSettingsMarker navigationSettingsMarker = this.host.mapLayers;
        // The navigation object is set late; reaching here before it is set throws the
        // uninitialized-property exception for "navigation".
        if (navigationSettingsMarker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
        }
        NavigationController navigationController = ((NavigationSession) navigationSettingsMarker).environment.navigationController;
        DownloadScheduler downloadScheduler = navigationController.downloadScheduler;
        // The status is reset before the pending job is handed back, so scheduling sees the reset
        // value.
        downloadScheduler.status = 0;
        TrackedRouteCallbacks trackedRouteCallbacks = downloadScheduler.currentSession;
        NetworkJob networkJob = trackedRouteCallbacks.listener;
        // The job is detached from the current session before being scheduled, so the session no
        // longer holds it afterwards.
        trackedRouteCallbacks.listener = null;
        // Nothing is scheduled when the session had no pending job.
        if (networkJob != null) {
            downloadScheduler.scheduleDownload(networkJob, null);
        }
        ((TileDownloadManager) navigationController.routeStorage).onTasksFinished();
        return Unit.INSTANCE;
    }
}
