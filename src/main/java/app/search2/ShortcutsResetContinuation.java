/*
 * Coroutine step that binds a Dispatcher's adapter and then its footer. invoke casts the first
 * argument to NcsScope, builds a fresh copy through create, runs it at once and returns Unit. The
 * body has no suspension point.
 */
package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

public final class ShortcutsResetContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Dispatcher owner;

    public ShortcutsResetContinuation(Dispatcher dispatcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutsResetContinuation continuation = (ShortcutsResetContinuation)create(ncsScope, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShortcutsResetContinuation(owner, continuation);
    }

    // Coroutine body
    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, so neither bind call runs on failure.
        kotlin.ResultKt.throwOnFailure(p0);
        Dispatcher dispatcher = owner;
        // Unlike the bind and refresh steps, no reload comes before these calls, and the adapter
        // is bound before the footer.
        Dispatcher.bindAdapter(dispatcher);
        Dispatcher.bindFooter(dispatcher);
        return kotlin.Unit.INSTANCE;
    }
}
