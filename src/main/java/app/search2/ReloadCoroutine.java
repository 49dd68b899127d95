package app.search2;

import Ef.Unit;
import If.Continuation;
import Kf.SuspendLambda;
import Tf.Function2;
import app.cache.scope.NcsScope;

/**
 * Reloads the recent list and then the saved list for the Dispatcher.
 */
public final class ReloadCoroutine extends SuspendLambda implements Function2 {
    public final Dispatcher owner;

    public ReloadCoroutine(Dispatcher dispatcher, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override // Tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadCoroutine) r((Continuation) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new ReloadCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wi.k_2.k0(obj);
        Dispatcher dispatcher = this.owner;
        Dispatcher.reloadRecent(dispatcher);
        Dispatcher.reloadSaved(dispatcher);
        return Unit.INSTANCE;
    }
}
