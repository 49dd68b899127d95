/*
 * invoke builds a fresh copy bound to the new continuation through create and runs it.
 * invokeSuspend loops over the stored set once and never suspends.
 */
package app.route5;

import app.cache.scope.NcsScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import widgets.UiComponents;

import java.util.HashSet;

/**
 * Coroutine body that calls onChanged on each listener in a set captured by the caller.
 */
public final class ListenersNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HashSet listeners;

    public ListenersNotifier(HashSet hashSet, Continuation continuation) {
        super(2, continuation);
        this.listeners = hashSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used, since create keeps only the listener set.
        return ((ListenersNotifier) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListenersNotifier(this.listeners, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is thrown before any listener
        // is called.
        kotlin.ResultKt.throwOnFailure(obj);
        // The set is iterated without a lock; LastRouteStore.setCachedRoute passes a private copy
        // for this reason.
        for (WarningNotifier listener : (HashSet<WarningNotifier>) this.listeners) {
            listener.onChanged();
        }
        return Unit.INSTANCE;
    }
}
