/*
 * Coroutine body that moves a MapViewModel into a given MapMode. It stores the mode in modeState,
 * refreshes the panel-related states for some modes, and finally publishes the mode through
 * modeChanges. invoke creates a fresh instance through create and runs invokeSuspend at once, and
 * nothing in it suspends.
 */
package app.map;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;
import kotlin.Unit;
import app.cache.scope.NcsScope;
import app.map3.MapMode;

public final class MapStateResetTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MapViewModel viewModel;
    public final MapMode mode;

    public MapStateResetTask(MapViewModel mapViewModel, MapMode mapMode, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = mapViewModel;
        this.mode = mapMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapStateResetTask task = (MapStateResetTask) create((NcsScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MapStateResetTask(viewModel, this.mode, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel mapViewModel = this.viewModel;
        mapViewModel.modeState.setValue(this.mode);
        int ordinal = this.mode.ordinal();
        // Ordinals 0, 1, 2 and 4 trigger the full refresh, which ends by hiding the route button
        // and the recently used list. Ordinal 3 and any ordinal above 4 only update the two mode
        // fields.
        if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 4) {
            mapViewModel.updateAddRouteButtonState();
            mapViewModel.updateAddGroupState();
            mapViewModel.updateBlockedState();
            mapViewModel.updateMainPanelState();
            mapViewModel.updateRecentlyUsedState();
            mapViewModel.updateAddPointState();
            mapViewModel.updateFavouriteFab();
            mapViewModel.routeButtonVisible.set(false);
            mapViewModel.recentlyUsedVisible.set(false);
        }
        // Set after the refreshes, so by the time modeChanges holds the new mode the states above
        // already match it.
        mapViewModel.modeChanges.set(this.mode);
        return Unit.INSTANCE;
    }
}
