package app.map;

import app.cache.scope.NcsScope;
import app.dashboard.MapEventHandler;

/**
 * Coroutine body that passes a message string to a map event handler.
 */
public final class InvokeWithStringContinuation extends Kf.i_2 implements Tf.n_2 {
    public final MapEventHandler $callback;
    public final String $toast;

    public InvokeWithStringContinuation(MapEventHandler $captured_local_variable$0, String $captured_local_variable$1, If.d_2 cVar) {
        super(2, cVar);
        this.$callback = $captured_local_variable$0;
        this.$toast = $captured_local_variable$1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeWithStringContinuation) r((If.d_2) p2, (NcsScope) p1)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new InvokeWithStringContinuation(this.$callback, this.$toast, completion);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        // The handler gets the string as its first argument and null as its second; no null check
        // is made on the handler.
        this.$callback.invoke(this.$toast, null);
        return Ef.D_2.a;
    }
}
