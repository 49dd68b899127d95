package app.map;

import app.navigation3.RouteGuidanceController;

import app.cache.scope.NcsScope;

/**
 * Coroutine body that empties the route guidance controller's listener list for the captured
 * session.
 */
public final class ClearPinsCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final NavigationSession this$0;

    public ClearPinsCoroutine(NavigationSession navigationSession, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = navigationSession;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ClearPinsCoroutine) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ClearPinsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object t(Object obj) {
        RouteGuidanceController routeGuidanceController;
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        routeGuidanceController = this.this$0.navigationListener;
        // Returns null instead of the unit value when no controller is attached, so callers must
        // not rely on a non-null result.
        if (routeGuidanceController == null) {
            return null;
        }
        routeGuidanceController.listeners.clear();
        return Ef.D_2.a;
    }
}
