/*
 * Coroutine step whose body is a single static call to Dispatcher.saveShortcuts on its owner.
 * invoke casts the first argument to NcsScope, builds a fresh copy through create, runs it
 * straight away and returns Unit. The body never suspends.
 */
package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

public final class ShortcutsSaveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Dispatcher owner;

    public ShortcutsSaveContinuation(Dispatcher dispatcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutsSaveContinuation continuation = (ShortcutsSaveContinuation)create(ncsScope, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored and only the owner is carried over, so every copy shares
        // one Dispatcher.
        return new ShortcutsSaveContinuation(owner, continuation);
    }

    // Coroutine body
    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so saveShortcuts is skipped on failure.
        kotlin.ResultKt.throwOnFailure(p0);
        Dispatcher dispatcher = owner;
        Dispatcher.saveShortcuts(dispatcher);
        return kotlin.Unit.INSTANCE;
    }
}
