package app.navigation;

import base.Unit;
import continuations.Continuation;
import app.coroutines2.SuspendLambda;
import functions.Function2;

/**
 * Launched by DelayedTask kind 3 after position has been advanced and wrapped, so refresh runs
 * after that change.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final RefreshController test;

    public RefreshCoroutine(RefreshController controller, Continuation continuation) {
        super(2, continuation);
        this.test = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshCoroutine coroutine = (RefreshCoroutine) r((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object value) {
        return new RefreshCoroutine(test, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        test.refresh();
        return Unit.INSTANCE;
    }
}
