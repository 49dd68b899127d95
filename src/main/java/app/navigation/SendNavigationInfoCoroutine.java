/*
 * Builds one Trip from the updater's CueViewModel and hands it to the car NavigationManager;
 * NavigationManagerUpdater queues this on each location fix. Nothing is sent while guidance is
 * inactive, and only a loading trip is sent while not navigating. Otherwise the trip carries the
 * current road, one destination for each waypoint that has an estimate, and up to two steps for
 * the current and next maneuvers.
 */
package app.navigation;

import androidx.car.app.model.CarText;
import androidx.car.app.navigation.model.Destination;
import androidx.car.app.navigation.model.TravelEstimate;

import app.cache.scope.NcsScope;
import app.model.Waypoint;
import app.navigation3.Maneuver2;
import app.route.ActiveRoute;
import app.route2.TravelEstimate2;
import app.route5.CueViewModel;
import app.route5.ManeuversData;
import app.route5.TravelEstimateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class SendNavigationInfoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationManagerUpdater navigationRepository;

    public SendNavigationInfoCoroutine(NavigationManagerUpdater navigationRepository, Continuation continuation) {
        super(2, continuation);
        this.navigationRepository = navigationRepository;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        SendNavigationInfoCoroutine runnable = (SendNavigationInfoCoroutine) create((NcsScope) value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        runnable.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendNavigationInfoCoroutine(navigationRepository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Maneuver2 currentManeuver;
        CoroutineSingletons coroutineSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Guidance must be active for any update; with it off, the host receives nothing, not even
        // a loading trip.
        if (!navigationRepository.isGuidanceActive) {
            return Unit.INSTANCE;
        }
        androidx.car.app.navigation.model.Trip.Builder builder = new androidx.car.app.navigation.model.Trip.Builder();
        boolean navigating = navigationRepository.isNavigating;
        builder.setLoading(!navigating);
        androidx.car.app.navigation.NavigationManager carNavigationManager = navigationRepository.navigationManager;
        if (!navigating) {
            carNavigationManager.updateTrip(builder.build());
            return Unit.INSTANCE;
        }
        CueViewModel tripData = navigationRepository.tripData;
        String str = (String) tripData.title.get();
        if (str != null) {
            builder.setCurrentRoad(str);
        }
        // Whenever a route header is present, the waypoint estimates in tripData.unit must be set,
        // or checkNotNull throws.
        ActiveRoute route = (ActiveRoute) tripData.header.get();
        if (route != null) {
            Object waypoints = tripData.unit.get();
            Intrinsics.checkNotNull(waypoints);
            // zip stops at the shorter list: three estimates against two route points give two
            // pairs, and the extra estimate is dropped.
            ArrayList<kotlin.Pair> zip = (ArrayList<kotlin.Pair>) kotlin.collections.CollectionsKt.zip((Iterable) waypoints, route.declaration.routePoints);
            for (kotlin.Pair pair : zip) {
                Waypoint waypoint = (Waypoint) pair.getSecond();
                TravelEstimate2 estimate2 = (TravelEstimate2) pair.getFirst();
                // Pairs with a null waypoint or estimate are skipped, but a kept waypoint must
                // have a name or requireNonNull throws.
                if (waypoint == null || estimate2 == null) continue;
                String name = waypoint.getName();
                Destination.Builder destinationBuilder = new Destination.Builder();
                Objects.requireNonNull(name);
                destinationBuilder.setName(name);
                Destination destination = destinationBuilder.build();
                TravelEstimate travelEstimate = TravelEstimateKt.toTravelEstimate(estimate2);
                builder.addDestination(destination, travelEstimate);
            }
        }
        ManeuversData maneuvers = (ManeuversData) tripData.subtitle.get();
        if (maneuvers != null) {
            currentManeuver = maneuvers.first;
        } else {
            currentManeuver = null;
        }
        // A step is added only when addStepAndEstimate finds both a maneuver and a travel
        // duration, so a trip can end up with zero, one or two steps.
        NavigationManagerUpdater.addStepAndEstimate(navigationRepository, builder, currentManeuver, true);
        // The subtitle is read again for the next maneuver; a null value or a null second maneuver
        // adds no step.
        ManeuversData maneuvers2 = (ManeuversData) tripData.subtitle.get();
        NavigationManagerUpdater.addStepAndEstimate(navigationRepository, builder, maneuvers2 != null ? maneuvers2.second : null, false);
        carNavigationManager.updateTrip(builder.build());
        return Unit.INSTANCE;
    }
}
