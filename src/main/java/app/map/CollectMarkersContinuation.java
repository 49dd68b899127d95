package app.map;

import app.cache.scope.NcsScope;
import app.route.warning.RouteResult;
import java.util.Collection;
import java.util.HashSet;

/**
 * Coroutine body that gathers the markers of the last route result into one set.
 */
public final class CollectMarkersContinuation extends Kf.i_2 implements Tf.n_2 {
    public final NavigationSession this$0;

    public CollectMarkersContinuation(NavigationSession navigationSession, If.d_2 cVar) {
        super(2, cVar);
        this.this$0 = navigationSession;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CollectMarkersContinuation) r((If.d_2) p2, (NcsScope) p1)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new CollectMarkersContinuation(this.this$0, completion);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        // A HashSet drops markers that appear in both lists.
        HashSet $this$apply = new HashSet();
        RouteResult value = this.this$0.lastRouteResult;
        // With no route result yet, an empty set is returned rather than null.
        if (value != null) {
            $this$apply.addAll(value.markers);
            $this$apply.addAll((Collection) value.extraMarkers);
        }
        return $this$apply;
    }
}
