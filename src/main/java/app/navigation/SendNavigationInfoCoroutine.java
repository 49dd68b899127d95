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

/**
 * Sends the current routing info to the car navigation manager: destinations with estimates, then
 * the current and next maneuver steps.
 */
public final class SendNavigationInfoCoroutine extends Kf.i_2 implements Function2 {
    public final NavigationManagerUpdater navigationRepository;

    public SendNavigationInfoCoroutine(NavigationManagerUpdater navigationRepository, Continuation continuation) {
        super(2, continuation);
        this.navigationRepository = navigationRepository;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        SendNavigationInfoCoroutine runnable = (SendNavigationInfoCoroutine) r((Continuation) obj, (NcsScope) value);
        Unit unit = Unit.INSTANCE;
        runnable.t(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        return new SendNavigationInfoCoroutine(navigationRepository, completion);
    }

    @Override
    public final Object t(Object result) {
        Maneuver2 currentManeuver;
        CoroutineSingletons coroutineSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        // Nothing is sent while guidance is inactive.
        if (!navigationRepository.isGuidanceActive) {
            return Unit.INSTANCE;
        }
        androidx.car.app.navigation.model.n_2 builder = new androidx.car.app.navigation.model.n_2();
        boolean navigating = navigationRepository.isNavigating;
        // When not navigating the info is sent marked as loading, with no steps or destinations.
        builder.f = !navigating;
        androidx.car.app.navigation.c_2 carNavigationManager = navigationRepository.navigationManager;
        if (!navigating) {
            carNavigationManager.b(builder.a());
            return Unit.INSTANCE;
        }
        CueViewModel tripData = navigationRepository.tripData;
        String str = (String) tripData.title.w;
        if (str != null) {
            builder.e = CarText.create(str);
        }
        ActiveRoute route = (ActiveRoute) tripData.header.w;
        if (route != null) {
            Object waypoints = tripData.unit.w;
            Intrinsics.checkNotNull(waypoints);
            // Pairs waypoints with route estimates positionally; the zip stops at the shorter
            // list, and a pair with a null side is skipped.
            ArrayList<Ef.l_2> zip = (ArrayList<Ef.l_2>) Ff.q_2.z1((Iterable) waypoints, route.declaration2.estimates);
            for (Ef.l_2 pair : zip) {
                Waypoint waypoint = (Waypoint) pair.w;
                TravelEstimate2 estimate2 = (TravelEstimate2) pair.v;
                if (waypoint == null || estimate2 == null) continue;
                String name = waypoint.getName();
                androidx.car.app.navigation.model.a_2 destinationBuilder = new androidx.car.app.navigation.model.a_2();
                Objects.requireNonNull(name);
                CarText nameText = CarText.create(name);
                destinationBuilder.a = nameText;
                // A waypoint with an empty name throws here and aborts the whole update.
                if (nameText == null || nameText.isEmpty()) {
                    throw new IllegalStateException("Both name and address cannot be null or empty");
                }
                Destination destination = new Destination(destinationBuilder);
                TravelEstimate travelEstimate = TravelEstimateKt.toTravelEstimate(estimate2);
                builder.a.add(destination);
                builder.c.add(travelEstimate);
            }
        }
        ManeuversData maneuvers = (ManeuversData) tripData.subtitle.w;
        if (maneuvers != null) {
            currentManeuver = maneuvers.first;
        } else {
            currentManeuver = null;
        }
        // The first maneuver is added as the current step and the second as the next one; a
        // missing maneuver adds nothing.
        NavigationManagerUpdater.addStepAndEstimate(navigationRepository, builder, currentManeuver, true);
        ManeuversData maneuvers2 = (ManeuversData) tripData.subtitle.w;
        NavigationManagerUpdater.addStepAndEstimate(navigationRepository, builder, maneuvers2 != null ? maneuvers2.second : null, false);
        carNavigationManager.b(builder.a());
        return Unit.INSTANCE;
    }
}
