package app.map;

import app.guidance2.NearestMarkerFinder;
import app.route.RouteModel;
import app.cache.scope.NcsScope;
import checks.Intrinsics;
import common.Unit;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import functions.Function2;
import suspension.CoroutineSingletons;
import widgets.UiComponents;

/**
 * Records the chosen route as the selected marker of the controller's marker finder.
 */
public final class SelectRouteCoroutine extends SuspendLambda implements Function2 {
    public final MapActivityController presenter;
    public final RouteModel route;

    public SelectRouteCoroutine(MapActivityController mapActivityController, RouteModel routeModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.presenter = mapActivityController;
        this.route = routeModel;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectRouteCoroutine) create((Continuation2) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new SelectRouteCoroutine(this.presenter, this.route, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        NearestMarkerFinder nearestMarkerFinder = this.presenter.nearestMarkerFinder;
        nearestMarkerFinder.getClass();
        RouteModel routeModel = this.route;
        // A null route fails here, before the selection is changed.
        Intrinsics.checkNotNullParameter(routeModel, "route");
        nearestMarkerFinder.selectedMarker = routeModel;
        return Unit.INSTANCE;
    }
}
