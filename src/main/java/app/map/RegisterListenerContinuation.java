package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that adds a session listener to the navigation session's listener collection.
 */
public final class RegisterListenerContinuation extends Kf.i_2 implements Tf.n_2 {
    public final NavigationSession this$0;
    public final SessionListener $dispatcher;

    public RegisterListenerContinuation(NavigationSession navigationSession, SessionListener sessionListener, If.d_2 cVar) {
        super(2, cVar);
        this.this$0 = navigationSession;
        this.$dispatcher = sessionListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RegisterListenerContinuation) r((If.d_2) p2, (NcsScope) p1)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new RegisterListenerContinuation(this.this$0, this.$dispatcher, completion);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        // The add happens inside the coroutine, so listener changes are made in the session's
        // scope.
        this.this$0.listeners.add(this.$dispatcher);
        return Ef.D_2.a;
    }
}
