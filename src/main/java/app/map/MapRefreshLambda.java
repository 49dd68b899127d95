package app.map;

/**
 * Coroutine body that stores the navigation-active flag, then refreshes every map control state.
 */
public final class MapRefreshLambda extends Kf.i_2 implements Tf.n_2 {
    public final boolean $isOngoing;
    public final MapViewModel this$0;

    public MapRefreshLambda(MapViewModel mapViewModel, If.d_2 continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$isOngoing = z;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new MapRefreshLambda(this.this$0, continuation, this.$isOngoing);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapRefreshLambda) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        MapViewModel mapViewModel = this.this$0;
        // The flag is written first, because each update below reads it; updateControls comes last
        // so it sees all the other states already refreshed.
        mapViewModel.navigationActiveState.r(this.$isOngoing);
        mapViewModel.updateFavouriteFabState();
        mapViewModel.updateRecentlyUsedState();
        MapViewModel.updateCompassState(mapViewModel);
        MapViewModel.updateLocationButtonState(mapViewModel);
        MapViewModel.updateSearchState(mapViewModel);
        MapViewModel.updateSettingsState(mapViewModel);
        mapViewModel.updateAddPointState();
        mapViewModel.updateMainPanelState();
        MapViewModel.updateLayersState(mapViewModel);
        mapViewModel.updateControls();
        return Ef.D_2.a;
    }
}
