/*
 * Coroutine body that reloads a Dispatcher's recent entries and then its saved entries. Each run
 * gets a fresh instance from create, bound to the same dispatcher, and runs at once without
 * suspending.
 */
package app.search2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dispatcher owner;

    public ReloadCoroutine(Dispatcher dispatcher, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Dispatcher dispatcher = this.owner;
        // Recent entries reload before saved ones; both are static Dispatcher calls that take the
        // dispatcher.
        Dispatcher.reloadRecent(dispatcher);
        Dispatcher.reloadSaved(dispatcher);
        return Unit.INSTANCE;
    }
}
