package app.navigation;

import alternatives.NavigationSettingsMarker;
import app.cache.scope.NcsScope;
import app.map.NavigationSession;
import app.route5.DownloadScheduler;
import app.route5.NavigationController;
import app.route5.TrackedRouteCallbacks;
import app.tiles.TileDownloadManager;
import account.sync.NetworkJob;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import internal.Intrinsics;
import intrinsics.CoroutineSingletons;
import result.ResultChecks;
import runtime.Unit;

public final class StopNavigationCoroutine extends SuspendLambda implements Function2 {
    public final AndroidAutoSession host;

    public StopNavigationCoroutine(AndroidAutoSession androidAutoSession, Continuation2 continuation2) {
        super(2, continuation2);
        this.host = androidAutoSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopNavigationCoroutine) create((Continuation2) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new StopNavigationCoroutine(this.host, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        NavigationSettingsMarker navigationSettingsMarker = this.host.mapLayers;
        // Throws when the navigation layer has not been initialised yet on the host session.
        if (navigationSettingsMarker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
        }
        NavigationController navigationController = ((NavigationSession) navigationSettingsMarker).navigator.controller;
        DownloadScheduler downloadScheduler = navigationController.downloadScheduler;
        // The status is reset before the pending job is taken, and the listener is nulled before
        // rescheduling, so the same job cannot be handed on twice.
        downloadScheduler.status = 0;
        TrackedRouteCallbacks trackedRouteCallbacks = downloadScheduler.currentSession;
        NetworkJob networkJob = trackedRouteCallbacks.listener;
        trackedRouteCallbacks.listener = null;
        if (networkJob != null) {
            // A job is rescheduled only when one was pending; with none, only the status reset and
            // the finish notice below take effect.
            downloadScheduler.scheduleDownload(networkJob, null);
        }
        ((TileDownloadManager) navigationController.routeStorage).onTasksFinished();
        return Unit.INSTANCE;
    }
}
