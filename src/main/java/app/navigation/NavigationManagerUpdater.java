/*
 * Feeds the host's car NavigationManager with trip updates built from a CueViewModel. The
 * constructor takes the NavigationManager from the held CarContext, so that context must already
 * be set. It then becomes the manager's callback, a location listener and an observer of the
 * trip's travel duration, and it queues a cleanup action on the given scope, which must be a
 * CleanupTask. Every location fix queues a SendNavigationInfoCoroutine, which reads
 * isGuidanceActive and isNavigating and calls addStepAndEstimate for the current and next
 * maneuvers. Listener changes and start jobs run on the same scope as these trip updates.
 */
package app.navigation;

import android.location.Location;

import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.Distance;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;

import app.cache.scope.NcsScope;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.collections.WeakHashSet;
import app.compose.ActionDispatcher;
import app.compose.SwitchCallback;
import androidx.car.app.navigation.NavigationManagerCallback;
import location3.LocationCallback2;
import location3.LocationManagerImpl;
import app.model.LocationFix;
import app.model.RoadData;
import app.model.RouteDefinition;
import app.navigation3.Maneuver2;
import app.route.ActiveRoute;
import app.route2.TravelEstimate2;
import app.route5.CueViewModel;
import app.ui.ObservableCallback;
import app.util2.InteropUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.TimeZone;
import java.util.concurrent.Executor;

public final class NavigationManagerUpdater implements LocationCallback2, androidx.car.app.navigation.NavigationManagerCallback {

    public final CueViewModel tripData;

    public final LocationManagerImpl navigationListenerProvider;

    public final ManeuverStepFactory stepFactory;

    public final androidx.car.app.navigation.NavigationManager navigationManager;

    /**
     * Listeners handed to removeListener are taken out of this set by RemoveListenerCoroutine.
     */
    public final WeakHashSet routeCache;

    public final NcsScope coroutineScope;

    /**
     * When false while guidance is active, SendNavigationInfoCoroutine sends only a loading trip.
     */
    public boolean isNavigating;

    /**
     * When false, SendNavigationInfoCoroutine returns without sending anything.
     */
    public boolean isGuidanceActive;

    /**
     * Kept for the lifetime of this object; it watches tripData.travelDuration with a
     * SwitchCallback bound to this updater.
     */
    public final ObservableCallback locationSubscription;

    public NavigationManagerUpdater(CarContextContainer carContextContainer, CueViewModel tripData, LocationManagerImpl navigationListenerProvider, ManeuverStepFactory stepFactory, Cleanable scope) {
        this.tripData = tripData;
        this.navigationListenerProvider = navigationListenerProvider;
        this.stepFactory = stepFactory;
        androidx.car.app.CarContext carContext = carContextContainer.carContext;
        Intrinsics.checkNotNull(carContext);
        androidx.car.app.navigation.NavigationManager carService = carContext.getCarService(androidx.car.app.navigation.NavigationManager.class);
        Intrinsics.checkNotNullExpressionValue(carService, "getCarService(...)");
        navigationManager = (androidx.car.app.navigation.NavigationManager) carService;

        this.routeCache = new WeakHashSet();

        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Dispatchers.Main.immediate runs queued work at once when the caller is already on the
        // main thread, instead of posting it.
        this.coroutineScope = new NcsScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
        app.debug.DebugLog.log("NMU i");
        ((CleanupTask) scope).cleanupInstructions.add(new ActionDispatcher(this, 7));

        this.navigationManager.setNavigationManagerCallback(this);
        this.navigationListenerProvider.addListener(this);
        this.locationSubscription = InteropUtils.observeBindingLazy(this.tripData.travelDuration, new SwitchCallback(this, 5));
    }

    @Override
    public final void onLocation(boolean z, LocationFix position, float f, boolean z2, Location location) {
        Intrinsics.checkNotNullParameter(position, "position");
        NcsScope.launchInScope$default(this.coroutineScope, null, new SendNavigationInfoCoroutine(this, null), 3);
    }

    public final void addListener(NavigationManagerCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        app.debug.DebugLog.log("NMU aL " + listener);
        NcsScope.launchInScope$default(this.coroutineScope, null, new ListenerRegistrationCoroutine(this, listener, null), 3);

    }

    public final void stopNavigation() {
        app.debug.DebugLog.log("NMU nS");
        NcsScope.launchInScope$default(this.coroutineScope, null, new StartNavigationJob(this, null), 3);
    }

    /**
     * Starts the car navigation again for the route that has just been chosen; queues the same
     * start job as {@link #stopNavigation()}.
     */
    public final void reload() {
        app.debug.DebugLog.log("NMU rl");
        NcsScope.launchInScope$default(this.coroutineScope, null, new StartNavigationJob(this, null), 3);
    }

    public final void removeListener(NavigationManagerCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        app.debug.DebugLog.log("NMU rL " + listener);
        NcsScope.launchInScope$default(this.coroutineScope, null, new RemoveListenerCoroutine(this, listener, null), 3);
    }

    /**
     * Adds no step when the maneuver is null or the travel duration has no value yet. Otherwise it
     * derives the time and distance to the maneuver and adds one step with its estimate.
     */
    public static final void addStepAndEstimate(NavigationManagerUpdater repository, androidx.car.app.navigation.model.Trip.Builder routingInfoBuilder, Maneuver2 maneuver, boolean currentMovement) {
        if (maneuver == null) {
            return;
        }
        TravelEstimate2 localTravelEstimate = (TravelEstimate2) repository.tripData.travelDuration.get();
        if (localTravelEstimate != null) {
            RouteDefinition route = ((ActiveRoute) maneuver.route).definition;
            int secondsToManeuver = 0;
            // At or past the route's last index the subtracted value stays 0, so the estimate
            // keeps the whole remaining time. roadData must be non-null, or getClass() throws.
            if (maneuver.index < route.getLastIndex()) {
                RoadData roadData = route.roadData;
                roadData.getClass();
                secondsToManeuver = roadData.eta[maneuver.index];
            }

            long remaining = localTravelEstimate.timeLeft - secondsToManeuver;
            long clampedRemaining;
            // Clamped so the estimate never goes negative: with timeLeft 600 and an eta value of
            // 420 the remaining time is 180 s, and with an eta value of 700 it is 0.
            if (remaining < 0) {
                clampedRemaining = 0;
            } else {
                clampedRemaining = remaining;
            }

            // The arrival time is now plus the remaining seconds converted to milliseconds, in the
            // device's default time zone.
            DateTimeWithZone current = DateTimeWithZone.create(clampedRemaining * 1000 + System.currentTimeMillis(), TimeZone.getDefault());
            Intrinsics.checkNotNullExpressionValue(current, "create(...)");

            // Under 3 km the distance is given in meters rounded to 10, 50 or 100 m; otherwise in whole kilometers
            double maneuverDistance = maneuver.distance;
            int dUnit;
            // Unit 1 is Distance.UNIT_METERS and 2 is Distance.UNIT_KILOMETERS.
            if (maneuverDistance < 3.0) {
                dUnit = 1;
            } else {
                dUnit = 2;
            }

            double displayLength;
            if (dUnit == 1) {
                double meters = maneuverDistance * 1000;
                int bias;
                if ((int) meters < 500) {
                    bias = 10;
                } else if ((int) meters < 1000) {
                    bias = 50;
                } else {
                    bias = 100;
                }
                // Adding half the step before cutting off the remainder rounds to the nearest
                // step. For 0.734 km: 734 m, step 50, 734 + 25 = 759, minus 759 % 50 = 9 gives 750
                // m. For 2.96 km: 2960 + 50 = 3010, cut to 3000 m.
                displayLength = meters + (double)(bias / 2);
                displayLength = displayLength - displayLength % bias;
            } else {
                // Kilometers are truncated, so 5.7 km shows as 5 km.
                displayLength = Math.floor(maneuverDistance);
            }

            Distance distance = Distance.create(displayLength, dUnit);
            Intrinsics.checkNotNullExpressionValue(distance, "create(...)");
            TravelEstimate.Builder builder = new TravelEstimate.Builder(distance, current);
            builder.setRemainingTimeSeconds(clampedRemaining);
            TravelEstimate travelEstimate = builder.build();

            ManeuverStepFactory stepFactory = repository.stepFactory;
            // SendNavigationInfoCoroutine passes true for the first maneuver and false for the
            // second.
            Step step = stepFactory.createStep(maneuver, currentMovement, null);
            routingInfoBuilder.addStep(step, travelEstimate);
        }
    }
}
