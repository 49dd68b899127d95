/*
 * Coroutine body that writes one array of activities through an ActivityRecordStore in a single
 * step without suspending. ActivityRouter.onServiceStarted launches it with an array copied from
 * the persistent buffer, so later changes to the buffer do not reach this write.
 */
package activity.recognition;

import app.cache.scope.NcsScope;
import app.chunk.DataChunkable;
import app.model.DetectedActivities;

import kotlin.Unit;

public final class ActivitySaveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ActivityRecordStore store;

    /**
     * The array is passed to store as given, and every copy made by create shares it.
     */
    public final DetectedActivities[] activities;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ActivitySaveContinuation(this.store, this.activities, completion);
    }

    @Override
    public final Object invoke(Object p1, Object var2) {
        ActivitySaveContinuation activitySaveContinuation = (ActivitySaveContinuation) create((NcsScope) p1, (kotlin.coroutines.Continuation) var2);
        Unit instance = Unit.INSTANCE;
        activitySaveContinuation.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons tmp = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume, so in that case nothing is stored.
        kotlin.ResultKt.throwOnFailure(obj);
        DataChunkable[] tmp2 = activities;
        int tmp3 = ActivityRecordStore.SCHEMA_VERSION;
        this.store.store(tmp2);
        return Unit.INSTANCE;
    }

    public ActivitySaveContinuation(ActivityRecordStore store, DetectedActivities[] activities, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.activities = activities;

    }
}
