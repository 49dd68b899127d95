/*
 * Coroutine body that drops route-selection state on AlternativeRoutesScreen2 and hands the map
 * back to automatic tracking.
 */
package app.navigation;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.AutoZoomController;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import debug.DebugLog;

public final class TrackStateReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlternativeRoutesScreen2 screen;

    public TrackStateReset(AlternativeRoutesScreen2 screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TrackStateReset reset = (TrackStateReset) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrackStateReset(screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ARS cS 2");
        AlternativeRoutesScreen2 screen = this.screen;
        // Clearing startData means a later RouteDataStarter finds it null and starts no
        // navigation.
        screen.startData = null;
        screen.routeResult = null;
        screen.selectedRoute = null;
        // Route lines are cleared only while the screen is not flagged as destroyed. After
        // RouteDataStarter has run, they are left as they are.
        if (!screen.destroyed) {
            screen.map.showRouteLines(EmptyList.INSTANCE);
        }
        ((AutoZoomController) screen.mapZoom).navigating = true;
        AutoTrackingController trackingAutoReturn = screen.trackingAutoReturn;
        // The gesture time is marked before the action is run in the tracking controller's scope.
        trackingAutoReturn.markGestureTime();
        trackingAutoReturn.runInScope(new RunnableAction(trackingAutoReturn, 2));
        return Unit.INSTANCE;
    }
}
