package app.map;

import app.route.RouteModel;

/**
 * Coroutine body that returns the handle of the current route, or null when the route store holds
 * no route.
 */
public final class CachedHandleLambda extends Kf.i_2 implements Tf.n_2 {
    public final NavigationSession this$0;

    public CachedHandleLambda(NavigationSession navigationSession, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = navigationSession;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new CachedHandleLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CachedHandleLambda) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        RouteModel route = this.this$0.environment.routeTracker.routeStore.current();
        if (route != null) {
            return route.handle;
        }
        return null;
    }
}
