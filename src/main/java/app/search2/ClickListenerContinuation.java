/*
 * Coroutine step that binds a Dispatcher's initial state and visibility, then hooks up its next
 * button. invoke casts the first argument to NcsScope, builds a fresh copy through create and runs
 * that copy's body at once, returning Unit either way. The body has no suspension point.
 */
package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

public final class ClickListenerContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Dispatcher owner;

    public ClickListenerContinuation(Dispatcher dispatcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ClickListenerContinuation continuation = (ClickListenerContinuation)create(ncsScope, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClickListenerContinuation(owner, continuation);
    }

    // Coroutine body
    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so a failed start never reaches the
        // binding calls.
        kotlin.ResultKt.throwOnFailure(p0);
        Dispatcher dispatcher = owner;
        Dispatcher.bindInitialState(dispatcher);
        Dispatcher.bindVisibility(dispatcher);
        // Listener mode 1 is set on the next button only after both bind calls above have run.
        dispatcher.views.nextButton.setOnClickListener(new ShortcutsButtonListener(dispatcher, 1));
        return kotlin.Unit.INSTANCE;
    }
}
