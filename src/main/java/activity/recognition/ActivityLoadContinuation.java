package activity.recognition;

import app.cache.scope.NcsScope;
import app.ui.UiEventHandler;

import java.util.ArrayList;

import Ef.D_2;

public final class ActivityLoadContinuation extends Kf.i_2 implements Tf.n_2 {

    public final UiEventHandler callback;

    public final ActivityCacheStore store;

    /**
     * Builds a new instance per run with the same store and callback, so one template can be
     * launched many times.
     */
    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new ActivityLoadContinuation(store, callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        ActivityLoadContinuation activityLoadContinuation = (ActivityLoadContinuation) r((If.d_2) obj, (NcsScope) p1);
        D_2 instance = D_2.a;
        activityLoadContinuation.t(instance);
        return instance;
    }

    public ActivityLoadContinuation(ActivityCacheStore store, UiEventHandler callback, If.d_2 completion) {
        super(2, completion);
        this.store = store;
        this.callback = callback;
    }

    /**
     * Restores synchronously inside the task and hands the list to the callback; the callback runs
     * on the task's thread.
     */
    @Override
    public final Object t(Object obj) {
        Jf.a_2 tmp = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);

        // The schema version is read here but not passed to restore.
        int tmp2 = ActivityCacheStore.SCHEMA_VERSION;
        ArrayList restoredData = this.store.restore();
        this.callback.invoke(restoredData);
        return D_2.a;
    }
}
