/*
 * Marks a route as the selected marker in the controller's nearest marker finder, from a coroutine
 * body that never suspends. invoke rebuilds the coroutine through create with the given
 * continuation before running it.
 */
package app.map;

import app.guidance2.NearestMarkerFinder;
import app.route.RouteModel;
import app.cache.scope.NcsScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class SelectRouteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController presenter;
    public final RouteModel route;

    public SelectRouteCoroutine(MapActivityController mapActivityController, RouteModel routeModel, Continuation continuation2) {
        super(2, continuation2);
        this.presenter = mapActivityController;
        this.route = routeModel;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectRouteCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SelectRouteCoroutine(this.presenter, this.route, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NearestMarkerFinder nearestMarkerFinder = this.presenter.nearestMarkerFinder;
        // getClass serves as a null check on the finder. checkNotNullParameter then throws, naming
        // "route", when the route is null. Either failure happens before setSelectedMarker is
        // reached.
        nearestMarkerFinder.getClass();
        RouteModel routeModel = this.route;
        Intrinsics.checkNotNullParameter(routeModel, "route");
        nearestMarkerFinder.setSelectedMarker(routeModel);
        return Unit.INSTANCE;
    }
}
