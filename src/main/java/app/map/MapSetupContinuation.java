/*
 * When run in an NcsScope, this suspend block wires up a MapPresenter2. In order, it hands the
 * presenter's map to its style loader, launches a listener job and a location-component job,
 * queues one task on each of six presenter-owned controllers, and passes a MapUpdateJob on when a
 * map is present. Last, it launches a StartMapContinuation in the same scope. invoke builds a copy
 * through create, which stores the scope, and runs its body at once without suspending.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.debug.DebugLog;
import widgets.UiComponents;
import app.cache.scope.NcsScope;
import app.cache2.RemoveListenerJob;
import app.dispatch4.SpeedLimitController;
import app.dispatch4.SpeedLimitStateTask;
import app.guidance.GuidanceController;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.render.BalloonTaskRunner;
import app.map.render.RenderTask;
import app.map.render.RouteBalloonManager;
import app.map.render.RouteHazesPreparer;
import app.map2.AbstractMapStyleLoader;
import app.map2.StyleLoader;
import app.net.api.ApiUrlManager;
import app.route.map.LayerUpdateTask;
import app.route.map.RouteMapHandler;
import app.slowdown.HazeResetTask;
import app.slowdown.SlowdownHazesPresenter;
import app.traffic.style.MapControllerTask;
import com.mapbox.mapboxsdk.maps.IMapShell;
import app.location.LocationComponentBase;
import ja.LocationComponentJob;

public final class MapSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create with the scope passed to invoke; invokeSuspend casts it to NcsScope, so it
     * must hold one before the body runs.
     */
    public Object scope;
    public final MapPresenter2 mapPresenter;

    public MapSetupContinuation(MapPresenter2 mapPresenter, Continuation continuation) {
        super(2, continuation);
        this.mapPresenter = mapPresenter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        MapSetupContinuation mapSetupContinuation = (MapSetupContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mapSetupContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MapSetupContinuation mapSetupContinuation = new MapSetupContinuation(this.mapPresenter, continuation);
        mapSetupContinuation.scope = value;
        return mapSetupContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NcsScope scope = (NcsScope) this.scope;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("MG cU");
        MapPresenter2 mapPresenter = this.mapPresenter;
        StyleLoader routeStore = mapPresenter.routeStore;
        IMapShell map = mapPresenter.map;
        ((AbstractMapStyleLoader) routeStore).setMap(map);
        ApiUrlManager apiUrlManager = mapPresenter.apiUrlManager;
        // Unlike the final launch, this launch and the location one pass the owning manager or
        // component as the first argument instead of the captured scope.
        NcsScope.launch(apiUrlManager, null, new RemoveListenerJob(apiUrlManager, mapPresenter, null), 3);
        LocationComponentBase locationComponent = (LocationComponentBase) mapPresenter.locationComponent;
        DebugLog.log("PI d");
        NcsScope.launch(locationComponent, null, new LocationComponentJob(locationComponent, null), 3);
        RouteMapHandler routeMapHandler = (RouteMapHandler) mapPresenter.routeMapHandler;
        // Each controller receives a task built around that same controller; the integer argument
        // is passed through unchanged.
        routeMapHandler.execute(new LayerUpdateTask(routeMapHandler, 2));
        GuidanceController stateHandler = mapPresenter.stateHandler;
        stateHandler.execute(new MapControllerTask(stateHandler, 2));
        RouteHazesPreparer hazesPreparer = (RouteHazesPreparer) mapPresenter.hazesPreparer;
        hazesPreparer.execute(new RenderTask(hazesPreparer, 3));
        SlowdownHazesPresenter slowdownHazesPresenter = mapPresenter.slowdownHazesPresenter;
        slowdownHazesPresenter.execute(new HazeResetTask(slowdownHazesPresenter, 1));
        RouteBalloonManager balloonManager = (RouteBalloonManager) mapPresenter.balloonManager;
        balloonManager.execute(new BalloonTaskRunner(balloonManager, 1));
        SpeedLimitController speedLimitController = mapPresenter.speedLimitController;
        speedLimitController.execute(new SpeedLimitStateTask(speedLimitController, 2));
        // The map field is read again rather than reusing map from above, and MapUpdateJob is
        // handed to b_2.Y only when the field is non-null.
        IMapShell currentMap = mapPresenter.map;
        if (currentMap != null) {
            android.support.v4.media.session.b_2.Y(new MapUpdateJob(currentMap, mapPresenter, null));
        }
        // This launch comes only after every setup call above has returned, and it reuses the
        // scope captured by create.
        NcsScope.launch(scope, null, new StartMapContinuation(mapPresenter, null), 3);
        return Unit.INSTANCE;
    }
}
