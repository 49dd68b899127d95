package remoteconfig;

import continuations.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import functions.Function2;

import widgets.UiComponents;

import suspension.CoroutineSingletons;

/**
 * Suspend lambda that returns the Boolean it was created with, unchanged.
 */
public final class FetchLambda extends SuspendLambda implements Function2 {
    public boolean value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // Each call builds a fresh instance, so value is never shared between calls.
        return ((FetchLambda) create((Continuation2) obj2, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        FetchLambda fetchLambda = new FetchLambda(2, continuation2);
        fetchLambda.value = ((Boolean) obj).booleanValue();
        return fetchLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed previous step is rethrown here instead of being turned into a Boolean.
        UiComponents.throwOnFailure(obj);
        return Boolean.valueOf(this.value);
    }

    public FetchLambda(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }
}
