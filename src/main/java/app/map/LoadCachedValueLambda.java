package app.map;

/**
 * Coroutine body that returns the session's currentRoute as its result, read when the block runs
 * rather than when it is created.
 */
public final class LoadCachedValueLambda extends Kf.i_2 implements Tf.n_2 {
    public final NavigationSession this$0;

    public LoadCachedValueLambda(NavigationSession navigationSession, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = navigationSession;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new LoadCachedValueLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadCachedValueLambda) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        return this.this$0.currentRoute;
    }
}
