package app.route.guidance;

import widgets.UiComponents;
import helpers.CollectionsFirst;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import mapmodel.NavigationStartPhase;
import app.map.NavigationStartPhaseState;
import app.model.LocationList;
import app.model.Waypoint;
import alternatives.NavigationStartData;
import app.util4.AppHelpers;

/**
 * One-shot coroutine that pushes a navigation phase into the view model. It needs no suspension
 * and ends after one step.
 */
public final class RouteMessageCoroutine extends Kf.i_2 implements Function2 {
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
        T9.m scope = (T9.m) obj;
        // Makes a fresh instance bound to the continuation, then runs it right away.
        RouteMessageCoroutine coroutine = (RouteMessageCoroutine) r((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        LocationRouteViewModel locationRouteViewModel = this.viewModel;
        NavigationStartData navigationStartData = this.$navigationStartData;
        return new RouteMessageCoroutine(this.$status, locationRouteViewModel, navigationStartData, continuation);
    }

    @Override
    public final Object t(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        UiComponents.rethrowIfFailure(obj);
        NavigationStartPhaseState status = this.$status;
        NavigationStartPhase phase = status.phase;
        NavigationStartPhase downloadingRoute = NavigationStartPhase.DOWNLOADING_ROUTE;
        LocationRouteViewModel locationRouteViewModel = this.viewModel;
        // Outside the two loading phases, the state's own message is the fallback.
        if (phase != downloadingRoute && phase != NavigationStartPhase.DETERMINING_LOCALIZATION) {
            LocationRouteViewModel.updateState(locationRouteViewModel, status, status.message);
        } else {
            // While the route is still being prepared, describe its first waypoint instead
            LocationList waypoints = this.$navigationStartData.routeRequest.waypoints;
            Waypoint waypoint;
            String strDescribeTypeName;
            // With a null or empty waypoint list, the fallback is null and updateState handles
            // that case.
            if (waypoints != null && (waypoint = (Waypoint) CollectionsFirst.firstOrNull(waypoints)) != null) {
                strDescribeTypeName = AppHelpers.describeTypeName(waypoint);
            } else {
                strDescribeTypeName = null;
            }
            LocationRouteViewModel.updateState(locationRouteViewModel, status, strDescribeTypeName);
        }
        return Unit.INSTANCE;
    }
}
