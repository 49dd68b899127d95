/*
 * Coroutine body that DelayedTask kind 3 launches after the controller's position has been
 * advanced. It calls refresh once and returns without suspending.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshController test;

    public RefreshCoroutine(RefreshController controller, Continuation continuation) {
        super(2, continuation);
        this.test = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a copy bound to the continuation and runs it immediately, returning Unit.
        RefreshCoroutine coroutine = (RefreshCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy shares the same controller, so every launch refreshes the same object.
        return new RefreshCoroutine(test, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        test.refresh();
        return Unit.INSTANCE;
    }
}
