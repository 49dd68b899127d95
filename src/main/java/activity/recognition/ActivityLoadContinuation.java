/*
 * Coroutine body that reads the stored activities through an ActivityCacheStore and passes the
 * restored list to a UiEventHandler callback. PersistentActivityBuffer.saveActivities launches it
 * on the default dispatcher. It finishes in one step and never suspends.
 */
package activity.recognition;

import app.cache.scope.NcsScope;
import app.ui.UiEventHandler;

import java.util.ArrayList;

import kotlin.Unit;

public final class ActivityLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final UiEventHandler callback;

    public final ActivityCacheStore store;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ActivityLoadContinuation(store, callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        // Makes a fresh copy bound to the given completion and runs it at once, so each launch has
        // its own state.
        ActivityLoadContinuation activityLoadContinuation = (ActivityLoadContinuation) create((NcsScope) p1, (kotlin.coroutines.Continuation) obj);
        Unit instance = Unit.INSTANCE;
        activityLoadContinuation.invokeSuspend(instance);
        return instance;
    }

    public ActivityLoadContinuation(ActivityCacheStore store, UiEventHandler callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons tmp = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any restore work starts.
        kotlin.ResultKt.throwOnFailure(obj);

        int tmp2 = ActivityCacheStore.SCHEMA_VERSION;
        ArrayList restoredData = this.store.restore();
        this.callback.invoke(restoredData);
        return Unit.INSTANCE;
    }
}
