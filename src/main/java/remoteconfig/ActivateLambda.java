/*
 * Suspend lambda that takes a Boolean and returns it unchanged, without ever suspending. invoke
 * builds a fresh instance through create, which copies the argument into value, and then runs
 * invokeSuspend at once with Unit. invokeSuspend rethrows a failed resume result and otherwise
 * returns value boxed.
 */
package remoteconfig;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActivateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((ActivateLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Arity 2 matches the Boolean argument plus the continuation.
        ActivateLambda activateLambda = new ActivateLambda(2, continuation2);
        activateLambda.value = ((Boolean) obj).booleanValue();
        return activateLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.value);
    }

    public ActivateLambda(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }
}
