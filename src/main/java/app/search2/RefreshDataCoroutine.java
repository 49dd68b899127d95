package app.search2;

import Ef.Unit;
import If.Continuation;
import Kf.SuspendLambda;
import Tf.Function2;
import app.cache.scope.NcsScope;

/**
 * Coroutine body that redraws every part of the result screen for its Dispatcher.
 */
public final class RefreshDataCoroutine extends SuspendLambda implements Function2 {
    public final Dispatcher owner;

    public RefreshDataCoroutine(Dispatcher dispatcher, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override // Tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshDataCoroutine) r((Continuation) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new RefreshDataCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wi.k_2.k0(obj);
        int stable = Dispatcher.stable;
        Dispatcher dispatcher = this.owner;
        // List first, then header, footer, progress and empty view; the same order as the adapter
        // coroutines.
        dispatcher.refreshResultList();
        dispatcher.refreshHeader();
        dispatcher.refreshFooter();
        dispatcher.refreshProgress();
        dispatcher.refreshEmptyView();
        return Unit.INSTANCE;
    }
}
