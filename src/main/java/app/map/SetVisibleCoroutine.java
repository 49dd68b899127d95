package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that sets route data visibility from the captured flag.
 */
public final class SetVisibleCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel this$0;
    public final boolean $visible;

    public SetVisibleCoroutine(MapViewModel mapViewModel, If.d_2 continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((SetVisibleCoroutine) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        // The visibility flag is carried into each fresh instance so every run applies the same
        // value.
        return new SetVisibleCoroutine(this.this$0, continuation, this.$visible);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        MapViewModel mapViewModel = this.this$0;
        mapViewModel.routeDataRepository.setVisible(this.$visible);
        return Ef.D_2.a;
    }
}
