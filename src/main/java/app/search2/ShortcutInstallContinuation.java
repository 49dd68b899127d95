/*
 * Coroutine step that passes one chosen Shortcut to the SearchBarView's view model through
 * onShortcutSelected. invoke casts the first argument to NcsScope and makes a fresh copy through
 * create, which keeps the same view and shortcut. It then runs that copy straight away and returns
 * Unit. The body never suspends.
 */
package app.search2;

import app.cache.scope.NcsScope;
import app.search4.Shortcut;
import widgets.UiComponents;

public final class ShortcutInstallContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchBarView owner;
    public final Shortcut shortcut;

    public ShortcutInstallContinuation(SearchBarView dispatcher, Shortcut shortcut, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
        this.shortcut = shortcut;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        NcsScope ncsScope = (NcsScope)p1;
        ShortcutInstallContinuation continuation = (ShortcutInstallContinuation)create(ncsScope, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    // Creates a fresh copy bound to the given continuation
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShortcutInstallContinuation(owner, shortcut, continuation);
    }

    // Coroutine body
    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the view model is reached.
        kotlin.ResultKt.throwOnFailure(p0);
        SearchBarView dispatcher = owner;
        // getViewModel is static and takes the view as its argument; the shortcut given at
        // construction is passed on unchanged.
        SearchBarView.getViewModel(dispatcher).onShortcutSelected(shortcut);
        return kotlin.Unit.INSTANCE;
    }
}
