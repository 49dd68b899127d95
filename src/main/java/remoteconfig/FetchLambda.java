/*
 * Suspend lambda that returns its Boolean argument as is and never suspends. Each invoke goes
 * through create to get a new instance holding the argument in value, then runs invokeSuspend with
 * Unit. invokeSuspend rethrows a failure result and otherwise returns the stored flag.
 */
package remoteconfig;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((FetchLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Arity 2 covers the Boolean argument plus the continuation.
        FetchLambda fetchLambda = new FetchLambda(2, continuation2);
        fetchLambda.value = ((Boolean) obj).booleanValue();
        return fetchLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.value);
    }

    public FetchLambda(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }
}
