package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that sets the map's visibility flag.
 */
public final class SetVisibleContinuation extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel this$0;
    public final boolean $visible;

    public SetVisibleContinuation(MapViewModel mapViewModel, If.d_2 cVar, boolean z) {
        super(2, cVar);
        this.this$0 = mapViewModel;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetVisibleContinuation) r((If.d_2) p2, (NcsScope) p1)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new SetVisibleContinuation(this.this$0, completion, this.$visible);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        // Only the observable changes here; views bound to it react, and no other refresh is
        // started.
        this.this$0.mapVisible.r(this.$visible);
        return Ef.D_2.a;
    }
}
