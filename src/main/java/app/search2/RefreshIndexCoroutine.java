package app.search2;

import Ef.Unit;
import If.Continuation;
import Kf.SuspendLambda;
import Tf.Function2;
import app.cache.scope.NcsScope;

public final class RefreshIndexCoroutine extends SuspendLambda implements Function2 {
    public final Dispatcher owner;

    public RefreshIndexCoroutine(Dispatcher dispatcher, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher;
    }

    @Override // Tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshIndexCoroutine) r((Continuation) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new RefreshIndexCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wi.k_2.k0(obj);
        Dispatcher.refreshIndex(this.owner);
        return Unit.INSTANCE;
    }
}
