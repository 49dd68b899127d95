/*
 * Coroutine body that starts navigation on the first primary route of a route result and refreshes
 * the floating info panel with the trip start time. A multi-segment route returns early, before
 * anything changes, when no secondary items count and the route asks for an alternative to be
 * computed. Past that check, it marks navigation as started and moves the notifier to the
 * background. It then starts an ActiveRoute on the navigator, records the start date and rebuilds
 * the panel data.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.lifecycle.BackgroundNotifier;
import app.listeners.ContextRegistrar;
import app.model.RouteRequest;
import app.navigation3.Maneuver2;
import app.navigation3.NavInstruction;
import app.route.ActiveRoute;
import app.route.RouteModel;
import app.route.warning.RouteParcel;
import app.route.warning.RouteResult;
import app.speedlimit.SpeedLimitHolder;
import floating.NavigationFloatingData;
import floating.NavigationInfoPanel;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class NavigationStartCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RouteResult alternatives;
    public final NavigationSession host;

    public NavigationStartCoroutine2(RouteResult routeResult, NavigationSession session, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.alternatives = routeResult;
        this.host = session;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NavigationStartCoroutine2 coroutine = (NavigationStartCoroutine2) create((NcsScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        Object result = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        // Returns Unit whatever the body returns.
        return result;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object coroutineScope, kotlin.coroutines.Continuation continuation) {
        return new NavigationStartCoroutine2(this.alternatives, this.host, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object coroutine = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        RouteResult routeResult = this.alternatives;
        RouteParcel parcel = routeResult.routeParts;
        // A single-segment route always goes on to start navigation.
        boolean isSingleSegment = parcel.segments.size() == 1;
        NavigationSession session = this.host;
        if (!isSingleSegment) {
            boolean hasLives = false;
            if (session.environment.navigator.routeSearch.current() != null) {
                Object lives = routeResult.secondaryItems;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lives, "getLives(...)");
                // Secondary items count only while routeSearch.current() is non-null; otherwise
                // hasLives stays false.
                hasLives = !((Collection) lives).isEmpty();
            }
            if (!hasLives) {
                Boolean computeAlternative = parcel.route.computeAlternative;
                // E.g. with three segments, no current search and computeAlternative true, the
                // body exits and navigation is not started. A null computeAlternative lets it
                // continue.
                if (computeAlternative != null && computeAlternative) {
                    return kotlin.Unit.INSTANCE;
                }
            }
        }

        session.environment.navigator.navigationStarted = true;
        BackgroundNotifier backgroundNotifier = (BackgroundNotifier) session.environment.backgroundNotifier;
        BackgroundNotifier.log.info("Navigation started");
        backgroundNotifier.setBackground(true);
        List primaryItems = routeResult.primaryItems;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(primaryItems, "getAlternatives(...)");
        // first throws NoSuchElementException when primaryItems is empty, and by then
        // navigationStarted and the background flag are already set.
        RouteModel routeModel = (RouteModel) kotlin.collections.CollectionsKt.first(primaryItems);
        RouteRequest declaration = routeModel.declaration;
        Date startDate = declaration.startDate;
        ContextRegistrar contextRegistrar = session.environment.contextRegistrar;
        NavInstruction instruction = NavInstruction.ALTERNATIVE_COUCH_MODE;
        ActiveRoute activeRoute = new ActiveRoute(declaration, routeModel, contextRegistrar, instruction);
        session.environment.navigator.startRoute(activeRoute, NavInstruction.OTHER);
        session.environment.tripState.startDate.set(startDate);
        NavigationInfoPanel info = session.environment.infoPanel;
        NavigationFloatingData old = info.info;
        // Existing panel fields are carried over, or left null when there was no previous info.
        SpeedLimitHolder speedLimit = old != null ? old.speedLimit : null;
        Maneuver2 maneuver = old != null ? old.maneuver : null;
        Integer eta = old != null ? old.eta : null;
        Float speed = old != null ? old.speed : null;
        Float speedExcess = old != null ? old.speedExcess : null;
        // The start time is stored as epoch milliseconds, or null when there is no start date. The
        // last flag is always false here.
        NavigationFloatingData old2 = new NavigationFloatingData(speedLimit, maneuver, eta, speed, speedExcess, startDate != null ? Long.valueOf(startDate.getTime()) : null, false);
        info.setInfo(old2);
        return kotlin.Unit.INSTANCE;
    }
}
