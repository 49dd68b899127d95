/*
 * Stores a panel-state flag on the map view model and then recomputes the view model's dependent
 * UI states. invoke passes the captured view model and flag into a fresh instance through create
 * and runs it once, without suspending.
 */
package app.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import widgets.UiComponents;

public final class RefreshMapPanels extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final boolean state;

    public RefreshMapPanels(MapViewModel mapViewModel, Continuation continuation, boolean state) {
        super(2, continuation);
        this.viewModel = mapViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((RefreshMapPanels) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshMapPanels(this.viewModel, continuation, this.state);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel mapViewModel = this.viewModel;
        // The flag is set before the update calls so that each of them reads the new panel state;
        // calling them first would recompute from the old value. The seven updates then run one
        // after another in the order written.
        mapViewModel.panelState.set(this.state);
        mapViewModel.updateAddGroupState();
        mapViewModel.updateFavouriteFab();
        mapViewModel.updateRecentlyUsedState();
        mapViewModel.updateAddPointState();
        mapViewModel.updateMainPanelState();
        mapViewModel.updateBlockedState();
        mapViewModel.updateAddRouteButtonState();
        return Unit.INSTANCE;
    }
}
