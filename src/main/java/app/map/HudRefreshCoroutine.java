package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine that sets the active index and then recomputes every dependent map control state.
 */
public final class HudRefreshCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel host;
    public final int index;

    public HudRefreshCoroutine(MapViewModel host, int index, If.d_2 completion) {
        super(2, completion);
        this.host = host;
        this.index = index;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((HudRefreshCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public If.d_2 r(If.d_2 continuation, Object coroutineScope) {
        return new HudRefreshCoroutine(host, index, continuation);
    }

    @Override
    public Object t(Object result) {
        Object coroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        MapViewModel mapViewModel = this.host;
        // The index is set first because each update below reads the model's current state.
        mapViewModel.activeIndex.set(index);
        MapViewModel.updateCompassState(this.host);
        MapViewModel.updateSpeedLimitState(this.host);
        // The order of the updates is kept as is; each one reads the model's current state,
        // including hudEnabled and the active index.
        this.host.updateFavouriteFabState();
        this.host.updateMainPanelState();
        MapViewModel.updateZoomButtonsState(this.host);
        MapViewModel.updateTrafficButtonState(this.host);
        MapViewModel.updateLayersButtonState(this.host);
        MapViewModel.updateReportButtonState(this.host);
        MapViewModel.updateSoundButtonState(this.host);
        MapViewModel.updateNavigationBarState(this.host);
        this.host.updateRecentlyUsedState();
        this.host.updateAddPointState();
        MapViewModel.updateSearchButtonState(this.host);
        this.host.updateAddRouteButtonState();
        return Ef.D_2.a;
    }
}
