package app.map;

import app.cache.scope.NcsScope;

import map.controls.MapButton;

/**
 * Coroutine body that pushes the captured flag into the AR map button state.
 */
public final class SetFlagCoroutine2 extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel this$0;
    public final boolean $flag;

    public SetFlagCoroutine2(MapViewModel mapViewModel, If.d_2 continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((SetFlagCoroutine2) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        // The flag is carried into the fresh instance so every run applies the same value.
        return new SetFlagCoroutine2(this.this$0, continuation, this.$flag);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        MapViewModel mapViewModel = this.this$0;
        mapViewModel.mapButtonsUiStateManager.setButtonState(MapButton.AR, this.$flag);
        return Ef.D_2.a;
    }
}
