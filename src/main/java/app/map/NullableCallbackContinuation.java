package app.map;

import app.cache.scope.NcsScope;
import app.model.FavoriteLocation;

/**
 * Coroutine body that passes the captured favourite location to an optional callback.
 */
public final class NullableCallbackContinuation extends Kf.i_2 implements Tf.n_2 {
    public final Tf.n_2 $callback;
    public final FavoriteLocation $poi;

    public NullableCallbackContinuation(Tf.n_2 $captured_local_variable$0, FavoriteLocation $captured_local_variable$1, If.d_2 cVar) {
        super(2, cVar);
        this.$callback = $captured_local_variable$0;
        this.$poi = $captured_local_variable$1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NullableCallbackContinuation) r((If.d_2) p2, (NcsScope) p1)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new NullableCallbackContinuation(this.$callback, this.$poi, completion);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        Tf.n_2 function2 = this.$callback;
        // A null callback is allowed and simply skipped, so launching this without a listener is a
        // no-op.
        if (function2 != null) {
            // The first argument is always null; only the location is passed on.
            function2.invoke(null, this.$poi);
        }
        return Ef.D_2.a;
    }
}
