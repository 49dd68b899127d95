/*
 * Coroutine step that reloads a Dispatcher and then refreshes its buttons, divider, header and
 * footer, in that order. invoke casts the first argument to NcsScope, builds a fresh copy through
 * create, runs it at once and returns Unit. The body never suspends.
 */
package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

public final class ShortcutsRefreshContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Dispatcher owner;

    public ShortcutsRefreshContinuation(Dispatcher dispatcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutsRefreshContinuation shortcutsRefreshContinuation = (ShortcutsRefreshContinuation)create(ncsScope, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        shortcutsRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShortcutsRefreshContinuation(owner, continuation);
    }

    // Coroutine body
    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before reload runs.
        kotlin.ResultKt.throwOnFailure(p0);
        int maxItems = Dispatcher.maxItems;
        Dispatcher dispatcher = owner;
        // reload is an instance call made before the four static refresh calls, each of which
        // takes the dispatcher; ShortcutsBindContinuation follows the same pattern with bind
        // calls.
        dispatcher.reload();
        Dispatcher.refreshButtons(dispatcher);
        Dispatcher.refreshDivider(dispatcher);
        Dispatcher.refreshHeader(dispatcher);
        Dispatcher.refreshFooter(dispatcher);
        return kotlin.Unit.INSTANCE;
    }
}
