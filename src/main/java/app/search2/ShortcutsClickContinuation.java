/*
 * Coroutine step that binds a Dispatcher's click handlers and then attaches the clear-button
 * listener. invoke casts the first argument to NcsScope, builds a fresh copy through create, runs
 * it at once and returns Unit. The body never suspends.
 */
package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

public final class ShortcutsClickContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Dispatcher owner;

    public ShortcutsClickContinuation(Dispatcher dispatcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutsClickContinuation continuation = (ShortcutsClickContinuation)create(ncsScope, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShortcutsClickContinuation(owner, continuation);
    }

    // Coroutine body
    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no handler is bound on failure.
        kotlin.ResultKt.throwOnFailure(p0);
        Dispatcher dispatcher = owner;
        Dispatcher.bindClickHandlers(dispatcher);
        // Listener mode 0 goes on the clear button after bindClickHandlers has run, while the next
        // button uses mode 1.
        dispatcher.views.clearButton.setOnClickListener(new ShortcutsButtonListener(dispatcher, 0));
        return kotlin.Unit.INSTANCE;
    }
}
