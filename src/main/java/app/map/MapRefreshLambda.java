/*
 * Coroutine body that records whether navigation is ongoing in the map view model and then
 * refreshes the control states. The captured flag is written to navigationActiveState before any
 * update runs, so any update that reads it sees the new value. The update methods are then called
 * in a fixed sequence.
 */
package app.map;

public final class MapRefreshLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $isOngoing;
    public final MapViewModel this$0;

    /**
     * Here the continuation comes before the flag in the parameter list, and create passes them in
     * that same order.
     */
    public MapRefreshLambda(MapViewModel mapViewModel, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$isOngoing = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MapRefreshLambda(this.this$0, continuation, this.$isOngoing);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapRefreshLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        MapViewModel mapViewModel = this.this$0;
        mapViewModel.navigationActiveState.set(this.$isOngoing);
        mapViewModel.updateFavouriteFab();
        mapViewModel.updateRecentlyUsedState();
        MapViewModel.updateCompassState(mapViewModel);
        MapViewModel.updateLocationButtonState(mapViewModel);
        MapViewModel.updateSearchState(mapViewModel);
        MapViewModel.updateSettingsState(mapViewModel);
        mapViewModel.updateAddPointState();
        mapViewModel.updateMainPanelState();
        MapViewModel.updateLayersState(mapViewModel);
        // updateControls is called after every individual state update; moving it earlier would
        // run it before those updates have been applied.
        mapViewModel.updateControls();
        return kotlin.Unit.INSTANCE;
    }
}
