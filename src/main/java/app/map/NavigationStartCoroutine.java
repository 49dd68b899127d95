/*
 * Coroutine body that, once a navigation start is ready and its route has been computed, shows the
 * trip summary on a MapViewModel and launches a follow-up callback that says whether a cue warning
 * is present. invoke makes a fresh copy via create with the same phase state, start data and view
 * model, then runs invokeSuspend immediately with Unit. If the phase is anything other than
 * READY_FOR_NAVIGATION, or the deferred route has not completed, the run does nothing.
 */
package app.map;

import alternatives.NavigationStartData;
import app.cache.scope.NcsScope;
import app.model.RouteInfo2;
import app.route.RouteModel;
import app.route5.CueViewModel;
import widgets.UiComponents;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NavigationStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationStartPhaseState $noInternetPhaseState;
    public final NavigationStartData navigationData;
    public final MapViewModel viewModel;

    public NavigationStartCoroutine(NavigationStartPhaseState navigationStartPhaseState, NavigationStartData navigationStartData, MapViewModel mapViewModel, Continuation continuation) {
        super(2, continuation);
        this.$noInternetPhaseState = navigationStartPhaseState;
        this.navigationData = navigationStartData;
        this.viewModel = mapViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        NavigationStartCoroutine navigationStartCoroutine = (NavigationStartCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigationStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        NavigationStartCoroutine navigationStartCoroutine = new NavigationStartCoroutine(this.$noInternetPhaseState, this.navigationData, this.viewModel, completion);
        return navigationStartCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Both conditions must hold. getCompleted is reached only after isCompleted has returned
        // true.
        if (this.$noInternetPhaseState.phase == NavigationStartPhase.READY_FOR_NAVIGATION && this.navigationData.phaseDeferred.isCompleted()) {
            RouteInfo2 info = ((RouteModel) this.navigationData.phaseDeferred.getCompleted()).definition.buildTrip();
            long totalTime = info.travelTime;
            // The length goes through floatValue, so only float precision reaches the summary even
            // though it is then widened to double.
            double totalDistance = info.length.floatValue();
            // The travel time is passed twice, once as the long and once narrowed to int. A value
            // above Integer.MAX_VALUE wraps in the int copy, e.g. 2147483648 becomes -2147483648.
            this.viewModel.showTripSummary(totalTime, (int) totalTime, totalDistance);
            MapViewModel mapViewModel = this.viewModel;
            mapViewModel.summary.clear();
            CueViewModel cueViewModel = mapViewModel.cueViewModel;
            // The warning is copied into warningState before the flag is derived. A null warning
            // stores null there and passes false to the callback.
            Integer num = (Integer) cueViewModel.warning.get();
            mapViewModel.warningState.set(num);
            boolean z = false;
            if (cueViewModel.warning.get() != null) {
                z = true;
            }
            NcsScope.launchInScope(mapViewModel, null, new NavigationStartCallback(mapViewModel, null, z), 3);
        }
        return Unit.INSTANCE;
    }
}
