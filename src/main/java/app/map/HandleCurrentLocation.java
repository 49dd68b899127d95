/*
 * Acts on the current location held in a state snapshot. It first checks whether a route is
 * active, then looks up the CurrentLocation entry in the state's map, which is keyed by Kotlin
 * class. If a location fix exists, it centres the controller's map on it unless a route is active
 * or centring was asked to be skipped. With no fix, it dispatches a RequestedGpsWithoutPermission
 * event that carries the route flag. All of this happens in one pass without suspending.
 */
package app.map;

import com.welrira.ui.activity.map.mvvm.CollapsedPlaceDescription;
import com.welrira.ui.activity.map.mvvm.CollapsedSearchResults;
import com.welrira.ui.activity.map.mvvm.CurrentLocation;
import com.welrira.ui.activity.map.mvvm.DetailingForPlanner;
import com.welrira.ui.activity.map.mvvm.ExpandedPlaceDescription;
import com.welrira.ui.activity.map.mvvm.ExpandedSearchResults;
import com.welrira.ui.activity.map.mvvm.RequestedGpsWithoutPermission;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import alternatives.StateInfo;
import app.model.LocationFix;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import widgets.UiComponents;
import app.dashboard.ui.AppUtils;

public final class HandleCurrentLocation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController controller;
    public final StateInfo state;
    public final boolean skipCentering;

    public HandleCurrentLocation(MapActivityController mapActivityController, StateInfo stateInfo, boolean skipCentering, Continuation continuation) {
        super(2, continuation);
        this.controller = mapActivityController;
        this.state = stateInfo;
        this.skipCentering = skipCentering;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((HandleCurrentLocation) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateInfo stateInfo = this.state;
        return new HandleCurrentLocation(this.controller, stateInfo, this.skipCentering, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapActivityController mapActivityController = this.controller;
        mapActivityController.getClass();
        StateInfo state = this.state;
        // Computed once up front because both branches need it: it blocks centring below, and it
        // is carried in the event when there is no fix.
        boolean zIsRouteActive = MapActivityController.isRouteActive(state);
        Map currentState = state.current;
        // When this lookup gives null, locationFix stays null and the no-fix branch runs.
        CurrentLocation currentLocation = (CurrentLocation) AppUtils.getByKClass(currentState, Reflection.getOrCreateKotlinClass(CurrentLocation.class));
        LocationFix locationFix = null;
        if (currentLocation != null) {
            locationFix = currentLocation.getLocation();
        }
        if (locationFix != null) {
            // Both conditions must be false to centre. For example, an active route with
            // skipCentering false still leaves the camera where it is.
            if (!zIsRouteActive && !this.skipCentering) {
                // The second argument is true when any of the planner-detailing, place-description
                // or search-result entries is present in the state map. For example, with only
                // ExpandedSearchResults present it is true, and with none of the five present it
                // is false. The trailing false and 4 are passed to the $default overload as given.
                MapActivityController.centerOnLocation$default(mapActivityController, locationFix, currentState.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class)) || currentState.containsKey(Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class)) || currentState.containsKey(Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class)) || currentState.containsKey(Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class)) || currentState.containsKey(Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class)), false, 4);
            }
        } else {
            // Reached whenever no fix is available, even with a route active or skipCentering set,
            // because those two only gate centring.
            mapActivityController.dispatchEvent(new RequestedGpsWithoutPermission(zIsRouteActive));
        }
        return Unit.INSTANCE;
    }
}
