/*
 * This suspend block calls NcsScope.closeConnection with the captured MapPresenter2 and returns
 * Unit. The map setup block launches it as its last step; invoke creates a copy and runs its body
 * at once, with no suspension.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;

public final class StartMapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPresenter2 mapPresenter;

    public StartMapContinuation(MapPresenter2 mapPresenter, Continuation continuation) {
        super(2, continuation);
        this.mapPresenter = mapPresenter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        StartMapContinuation startMapContinuation = (StartMapContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        startMapContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value passed to create is dropped; only the presenter is carried over.
        return new StartMapContinuation(this.mapPresenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before closeConnection runs.
        kotlin.ResultKt.throwOnFailure(result);
        NcsScope.closeConnection(this.mapPresenter);
        return Unit.INSTANCE;
    }
}
