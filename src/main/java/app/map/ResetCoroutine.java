package app.map;

import app.cache.scope.NcsScope;

public final class ResetCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final NavigationSession session;

    public ResetCoroutine(NavigationSession session, If.d_2 completion) {
        super(2, completion);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        return ((ResetCoroutine) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        // The scope argument is ignored; only the session carries over to the new instance.
        return new ResetCoroutine(this.session, completion);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        this.session.environment.controller.reset();
        return Ef.D_2.a;
    }
}
