/*
 * Coroutine step that reloads a Dispatcher and then binds its tiles, buttons, icons, title and
 * footer, in that order. invoke casts the first argument to NcsScope, builds a fresh copy through
 * create, runs it at once and returns Unit. The body has no suspension point and finishes in one
 * pass.
 */
package app.search2;

import app.cache.scope.NcsScope;
import widgets.UiComponents;

public final class ShortcutsBindContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Dispatcher owner;

    public ShortcutsBindContinuation(Dispatcher dispatcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutsBindContinuation continuation = (ShortcutsBindContinuation)this.create(ncsScope, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ShortcutsBindContinuation(this.owner, completion);
    }

    // Coroutine body
    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any reload or binding happens.
        kotlin.ResultKt.throwOnFailure(p0);
        int maxItems = Dispatcher.maxItems;
        Dispatcher dispatcher = this.owner;
        // reload is called on the instance before the five static bind calls, each of which takes
        // the dispatcher as its argument.
        dispatcher.reload();
        Dispatcher.bindTiles(dispatcher);
        Dispatcher.bindButtons(dispatcher);
        Dispatcher.bindIcons(dispatcher);
        Dispatcher.bindTitle(dispatcher);
        Dispatcher.bindFooter(dispatcher);
        return kotlin.Unit.INSTANCE;
    }
}
