package activity.recognition;

import app.cache.scope.NcsScope;
import app.chunk.DataChunkable;
import app.model.DetectedActivities;

import Ef.D_2;

/**
 * Writes a fixed array captured at launch; later changes to the buffer are not saved by this task.
 */
public final class ActivitySaveContinuation extends Kf.i_2 implements Tf.n_2 {

    public final ActivityRecordStore store;

    public final DetectedActivities[] activities;

    /**
     * Each run gets a new instance sharing the same store and array.
     */
    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        return new ActivitySaveContinuation(this.store, this.activities, completion);
    }

    @Override
    public final Object invoke(Object p1, Object var2) {
        ActivitySaveContinuation activitySaveContinuation = (ActivitySaveContinuation) r((If.d_2) var2, (NcsScope) p1);
        D_2 instance = D_2.a;
        activitySaveContinuation.t(instance);
        return instance;
    }

    /**
     * Stores the whole array in one call inside the task; no result is returned to the caller.
     */
    @Override
    public final Object t(Object obj) {
        Jf.a_2 tmp = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        DataChunkable[] tmp2 = activities;
        int tmp3 = ActivityRecordStore.SCHEMA_VERSION;
        this.store.store(tmp2);
        return D_2.a;
    }

    public ActivitySaveContinuation(ActivityRecordStore store, DetectedActivities[] activities, If.d_2 completion) {
        super(2, completion);
        this.store = store;
        this.activities = activities;

    }
}
