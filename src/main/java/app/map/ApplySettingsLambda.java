package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that stores the boolean in settingsFlag and then recomputes map UI state from it.
 */
public final class ApplySettingsLambda extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel viewModel;
    public final boolean value;

    public ApplySettingsLambda(MapViewModel mapViewModel, If.d_2 continuation, boolean z) {
        super(2, continuation);
        this.viewModel = mapViewModel;
        this.value = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        ApplySettingsLambda applySettingsLambda = (ApplySettingsLambda) r((If.d_2) obj2, ncsScope);
        Ef.D_2 unit = Ef.D_2.a;
        applySettingsLambda.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ApplySettingsLambda(this.viewModel, continuation, this.value);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        MapViewModel mapViewModel = this.viewModel;
        // Written first because the update calls below are meant to read the new value.
        mapViewModel.settingsFlag.r(this.value);
        MapViewModel.updateStealthModeState(mapViewModel);
        mapViewModel.updateFavouriteFabState();
        mapViewModel.updateMainPanelState();
        mapViewModel.updateRecentlyUsedState();
        mapViewModel.updateAddPointState();
        MapViewModel.setScale(mapViewModel);
        return Ef.D_2.a;
    }
}
