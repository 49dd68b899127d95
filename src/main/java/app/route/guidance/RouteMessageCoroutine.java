/*
 * Runs one update of a LocationRouteViewModel from a navigation start phase state. It is a Kotlin
 * suspend lambda that finishes without suspending: invoke builds a fresh instance through create,
 * ignoring the scope argument, and runs invokeSuspend at once. For most phases the state's own
 * message is the fallback text. For DOWNLOADING_ROUTE and DETERMINING_LOCALIZATION, the fallback
 * describes the first waypoint of the requested route instead.
 */
package app.route.guidance;

import widgets.UiComponents;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.map.NavigationStartPhase;
import app.map.NavigationStartPhaseState;
import app.model.LocationList;
import app.model.Waypoint;
import alternatives.NavigationStartData;
import app.util4.AppHelpers;

public final class RouteMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationStartPhaseState $status;
    public final LocationRouteViewModel viewModel;
    public final NavigationStartData $navigationStartData;

    public RouteMessageCoroutine(NavigationStartPhaseState navigationStartPhaseState, LocationRouteViewModel locationRouteViewModel, NavigationStartData navigationStartData, Continuation continuation) {
        super(2, continuation);
        this.$status = navigationStartPhaseState;
        this.viewModel = locationRouteViewModel;
        this.$navigationStartData = navigationStartData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.cache.scope.NcsScope scope = (app.cache.scope.NcsScope) obj;
        RouteMessageCoroutine coroutine = (RouteMessageCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocationRouteViewModel locationRouteViewModel = this.viewModel;
        NavigationStartData navigationStartData = this.$navigationStartData;
        // The copy keeps the same state, view model and data; only the continuation is new.
        return new RouteMessageCoroutine(this.$status, locationRouteViewModel, navigationStartData, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any field is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        NavigationStartPhaseState status = this.$status;
        NavigationStartPhase phase = status.phase;
        NavigationStartPhase downloadingRoute = NavigationStartPhase.DOWNLOADING_ROUTE;
        LocationRouteViewModel locationRouteViewModel = this.viewModel;
        if (phase != downloadingRoute && phase != NavigationStartPhase.DETERMINING_LOCALIZATION) {
            // Here status.message is also the fallback. So a blank state message with no message
            // resource, outside ERROR, ends up as that blank text, and actionVisible turns false.
            LocationRouteViewModel.updateState(locationRouteViewModel, status, status.message);
        } else {
            // While the route is still being prepared, describe its first waypoint instead
            LocationList waypoints = this.$navigationStartData.requestedRoute.routePoints;
            Waypoint waypoint;
            String strDescribeTypeName;
            // A null or empty route point list gives a null fallback, which updateState turns into
            // "" unless the state or phase supplies its own text. Example: points [A, B] use
            // describeTypeName(A).
            if (waypoints != null && (waypoint = (Waypoint) CollectionsKt.firstOrNull(waypoints)) != null) {
                strDescribeTypeName = AppHelpers.describeTypeName(waypoint);
            } else {
                strDescribeTypeName = null;
            }
            LocationRouteViewModel.updateState(locationRouteViewModel, status, strDescribeTypeName);
        }
        return Unit.INSTANCE;
    }
}
