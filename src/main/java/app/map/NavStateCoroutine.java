package app.map;

import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;

/**
 * Coroutine body that logs the session's map summary and bounds, then returns the bounds read
 * again from map state, so a change between the two reads is returned rather than the logged
 * value.
 */
public final class NavStateCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final NavigationSession host;

    public NavStateCoroutine(NavigationSession host, If.d_2 completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        // Runs the body directly on a fresh copy built for this continuation, so the shared
        // instance keeps no per-run state.
        return ((NavStateCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public If.d_2 r(If.d_2 continuation, Object coroutineScope) {
        return new NavStateCoroutine(host, continuation);
    }

    @Override
    public Object t(Object result) {
        Object coroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        NavigationSession session = this.host;
        Object summaryViewModel = session.environment.mapState.getSummary();
        Object bounds = session.environment.mapState.getBounds();
        DebugLog.log("Nav gCRCB " + summaryViewModel + ", " + bounds);
        return session.environment.mapState.getBounds();
    }
}
