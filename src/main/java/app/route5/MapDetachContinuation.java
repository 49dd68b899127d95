/*
 * Coroutine body that clears the reporter's map field to null, undoing the value
 * MapAttachContinuation writes there. It never suspends and completes within one invokeSuspend
 * call.
 */
package app.route5;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class MapDetachContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraFreezeReporter reporter;

    public MapDetachContinuation(CameraFreezeReporter reporter, Continuation continuation2) {
        super(2, continuation2);
        this.reporter = reporter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MapDetachContinuation(this.reporter, continuation2);
    }

    /**
     * Creates a new instance for the given continuation and runs it at once; the first argument is
     * cast to NcsScope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapDetachContinuation) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, which leaves map unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        this.reporter.map = null;
        return Unit.INSTANCE;
    }
}
