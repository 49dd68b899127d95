package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine that applies the HUD flag and refreshes the controls whose state depends on it.
 */
public final class HudToggleCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel host;
    public final boolean enabled;

    public HudToggleCoroutine(MapViewModel host, If.d_2 completion, boolean enabled) {
        super(2, completion);
        this.host = host;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((HudToggleCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public If.d_2 r(If.d_2 continuation, Object coroutineScope) {
        return new HudToggleCoroutine(host, continuation, enabled);
    }

    @Override
    public Object t(Object result) {
        Object coroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        MapViewModel mapViewModel = this.host;
        // Set before the updates, which read hudEnabled.
        mapViewModel.hudEnabled.set(enabled);
        // A subset of the refresh done on index change; compass, speed limit, layers, report and
        // navigation bar are left alone.
        this.host.updateFavouriteFabState();
        this.host.updateMainPanelState();
        MapViewModel.updateTrafficButtonState(this.host);
        MapViewModel.updateZoomButtonsState(this.host);
        MapViewModel.updateSoundButtonState(this.host);
        this.host.updateRecentlyUsedState();
        this.host.updateAddPointState();
        MapViewModel.updateSearchButtonState(this.host);
        this.host.updateAddRouteButtonState();
        return Ef.D_2.a;
    }
}
