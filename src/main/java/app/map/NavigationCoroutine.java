/*
 * Handles a newly received route inside a coroutine. It first logs the route's POI filters and POI
 * list, then returns early when the session has no current start data. Otherwise it draws the
 * summary's route lines and, unless the instruction is ROUTE_STORE_OPENING_JOB, saves and tracks
 * the route. It then reports the start mode, broadcasts the dim setting and starts the navigator.
 * All of this runs in one pass with no suspension point.
 */
package app.map;

import android.support.v4.media.session.RouteCopies;

import java.util.ArrayList;

import alternatives.NavigationStartData;
import app.light.LightAction;
import app.light.LightManager;
import app.model.PoiOnTrip;
import app.model.PoisOnTrip;
import app.route.ActiveRoute;
import app.navigation3.NavInstruction;
import app.route5.LastRouteStore;
import app.route5.RouteSaveTask;
import app.route.tracking.TrackingRegistry;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.cache.scope.NcsScope;
import kotlin.jvm.internal.Intrinsics;
import app.collections.CollectionsFirst;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import debug.DebugLog;
import environment.NavigationEnvironment;
import kotlin.jvm.functions.Function2;
import com.welrira.net.protocol.objects.PoiFilters;
import app.summary.SummaryViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class NavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActiveRoute route;
    public final NavigationSession viewModel;
    public final NavInstruction source;

    public NavigationCoroutine(ActiveRoute activeRoute, NavigationSession navigationSession, Continuation continuation2, NavInstruction navInstruction) {
        super(2, continuation2);
        this.route = activeRoute;
        this.viewModel = navigationSession;
        this.source = navInstruction;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigationCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NavigationCoroutine(this.route, this.viewModel, continuation2, this.source);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        ActiveRoute activeRoute = this.route;
        // A null route throws here, so every later use of activeRoute can assume it is present.
        Intrinsics.checkNotNull(activeRoute);
        DebugLog.log("N, oNR, r.rDec.pOTF: ".concat(String.valueOf((PoiFilters) activeRoute.declaration.poisOnTripFilters)));
        PoisOnTrip pOS = activeRoute.definition.poisOnTrip;
        ArrayList pois;
        String str;
        // Builds a "name/providerData; " entry for each POI. For example, POIs A with data x and B
        // with data y give "A/x; B/y" once the trailing separator is dropped. Because the list is
        // non-empty at this point, removing two characters never makes the length negative. A null
        // or empty list logs "null/empty" instead.
        if (pOS != null && !(pois = pOS.pois).isEmpty()) {
            StringBuilder sb2 = new StringBuilder();
            for (PoiOnTrip next : (ArrayList<PoiOnTrip>) pois) {
                sb2.append(next.place.name);
                sb2.append("/");
                sb2.append(next.place.providerData);
                sb2.append("; ");
            }
            // Drop the trailing separator
            sb2.setLength(sb2.length() - 2);
            str = sb2.toString();
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        } else {
            str = "null/empty";
        }
        DebugLog.log("N, oNR, r.rDef.pOT: ".concat(str));
        NavigationSession navigationSession = this.viewModel;
        NavigationStartData navigationStartData = navigationSession.currentRoute;
        Unit unit = Unit.INSTANCE;
        // With no current start data, the method stops after logging. No route lines are drawn,
        // and nothing is saved, tracked or started.
        if (navigationStartData == null) {
            return unit;
        }
        ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
        String obj2 = String.valueOf(activeRoute);
        NavInstruction navInstruction = this.source;
        DebugLog.log("Nav oNR " + obj2 + ", " + navInstruction);
        NavigationEnvironment appEnvironment = navigationSession.environment;
        SummaryViewModel summarySnapshot = appEnvironment.routeManager.current();
        // The lines drawn come from the route manager's current summary: its route goes through
        // RouteCopies.copyRoute and is placed in front of the summary's routes list. The route
        // passed into this coroutine is not the one drawn here.
        appEnvironment.routeOverlay.showRouteLines(CollectionsFirst.prepend(RouteCopies.copyRoute((ActiveRoute) summarySnapshot.route), (ArrayList) summarySnapshot.routes));
        DebugLog.log("Nav oNR " + (ActiveRoute) appEnvironment.routeManager.current().route);
        // For ROUTE_STORE_OPENING_JOB the route is neither saved nor tracked. Every other
        // instruction, null included, does both. The save is handed to the store's executor as a
        // RouteSaveTask, so it may finish after this method returns.
        if (navInstruction != NavInstruction.ROUTE_STORE_OPENING_JOB) {
            LastRouteStore lastRouteStore = appEnvironment.lastRouteStore;
            RouteSaveTask routeSaveTask = new RouteSaveTask(lastRouteStore, activeRoute);
            lastRouteStore.executor.execute(routeSaveTask);
            appEnvironment.routeTracker.track(activeRoute);
        }
        TrackingRegistry trackingRegistry = (TrackingRegistry) appEnvironment.trackingRegistry;
        trackingRegistry.notifyStartMode(null, activeRoute.startMode);
        // The dim extra is true only when dimMode equals 1; any other value sends false.
        LightManager.broadcast(appEnvironment.context, LightAction.DIM_ENABLE.createIntent().putExtra("dim", activeRoute.dimMode == 1));
        // The navigator is started last, after the save has been queued, the start mode reported
        // and the dim broadcast sent.
        appEnvironment.navigator.start(activeRoute, appEnvironment.tracker, false);
        return unit;
    }
}
