/*
 * Runs one of five setup steps on a MapPresenter2, picked by variant, each using one extra
 * argument captured at construction. The steps register a ZoomThresholdTracker, install a
 * MapActivityController on the tap handler, or post a TrafficStyleListener, MapStateCallback or
 * DispatchClient to one of the presenter's executors. invoke receives a scope, map holder, map and
 * continuation but uses only the continuation. It builds a new instance with the same presenter,
 * argument and variant and runs that instance's body at once. The body never suspends.
 */
package app.map;

import alternatives.MapStateCallback;
import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import app.dispatch4.DispatchClient;
import app.dispatch4.DispatchTask;
import app.map.render.AnalyticsTracker;
import app.map.render.RouteHazesPreparer;
import app.map.tap.MapTapHandler;
import app.traffic.style.TrafficStyleListener;
import concurrent.executors.CancellableExecutor;

public final class MapSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * In invoke, any value other than 0 to 3 is rebuilt as 4. For example, variant 7 ends up
     * running the DispatchClient step.
     */
    public final int variant;
    public final MapPresenter2 presenter;
    /**
     * Its runtime type must fit the variant, because the casts in invoke and invokeSuspend throw
     * ClassCastException otherwise, as with a DispatchClient under variant 0.
     */
    public final Object argument;

    public MapSetupCoroutine(MapPresenter2 presenter, Object argument, kotlin.coroutines.Continuation completion, int variant) {
        super(4, completion);
        this.variant = variant;
        this.presenter = presenter;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scope, Object mapHolder, Object map, Object completion) {
        int variant = this.variant;
        NcsScope ncsScope = (NcsScope) scope;
        MapCameraHolder mapCameraHolder = (MapCameraHolder) mapHolder;
        com.mapbox.mapboxsdk.maps.IMapShell mapArgument = (com.mapbox.mapboxsdk.maps.IMapShell) map;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0:
                // The argument is cast before the new instance is built, so a type mismatch
                // surfaces in invoke. Whatever invokeSuspend returns is discarded and Unit is
                // returned.
                new MapSetupCoroutine(this.presenter, (ZoomThresholdTracker) this.argument, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new MapSetupCoroutine(this.presenter, (MapActivityController) this.argument, continuation, 1).invokeSuspend(unit);
                return unit;
            case 2:
                new MapSetupCoroutine(this.presenter, (TrafficStyleListener) this.argument, continuation, 2).invokeSuspend(unit);
                return unit;
            case 3:
                new MapSetupCoroutine(this.presenter, (MapStateCallback) this.argument, continuation, 3).invokeSuspend(unit);
                return unit;
            default:
                // Every variant other than 0 to 3 is rebuilt with variant 4, so the default branch
                // of the body runs.
                new MapSetupCoroutine(this.presenter, (DispatchClient) this.argument, continuation, 4).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int variant = this.variant;
        MapPresenter2 presenter = this.presenter;
        Object argument = this.argument;
        switch (variant) {
            case 0:
                // Each branch first rethrows a failed incoming result, so no setup step runs after
                // a failure.
                kotlin.ResultKt.throwOnFailure(obj);
                presenter.zoomThresholdTrackers.add((ZoomThresholdTracker) argument);
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                MapTapHandler mapTapHandler = presenter.mapTapHandler;
                MapActivityController mapActivityController = (MapActivityController) argument;
                // getClass() serves only as a null check: a null mapTapHandler throws
                // NullPointerException before any field is written.
                mapTapHandler.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapActivityController, "listener");
                // The same controller becomes both the listener and the fragment of the tap
                // handler; the listener is set first, after its own null check.
                mapTapHandler.listener = mapActivityController;
                presenter.mapTapHandler.fragment = mapActivityController;
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                CancellableExecutor styleExecutor = presenter.trafficStyleExecutor;
                TrafficStyleListener styleListener = (TrafficStyleListener) argument;
                styleExecutor.getClass();
                // Registration is not done here; a ResultDispatcher holding the executor and the
                // listener is queued, so it happens whenever the executor runs it.
                styleExecutor.execute(new com.facebook.login.widget.ResultDispatcher(23, styleExecutor, styleListener));
                break;
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                AnalyticsTracker splitQaHelper = presenter.analyticsTracker;
                MapStateCallback stateCallback = (MapStateCallback) argument;
                // analyticsTracker is cast to RouteHazesPreparer, so this step needs that concrete
                // type at run time. The ResultDispatcher here takes the callback before the
                // executor, the reverse order of variant 2.
                CancellableExecutor routeHazesPreparer = (RouteHazesPreparer) splitQaHelper;
                routeHazesPreparer.getClass();
                routeHazesPreparer.execute(new com.facebook.login.widget.ResultDispatcher(16, stateCallback, routeHazesPreparer));
                break;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                CancellableExecutor dispatchExecutor = presenter.dispatchExecutor;
                DispatchClient dispatchClient = (DispatchClient) argument;
                dispatchExecutor.getClass();
                // Queues a DispatchTask holding both the client and its executor on the dispatch
                // executor, so the client's work runs there rather than inline.
                dispatchExecutor.execute(new DispatchTask(0, dispatchClient, dispatchExecutor));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
