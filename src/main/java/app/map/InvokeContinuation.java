package app.map;

import alternatives.DynamicSpritesState;
import app.cache.scope.NcsScope;
import base.Unit;
import continuations.Continuation2;
import functions.Function1;
import functions.Function2;
import lambdas.SuspendLambda;
import widgets.UiComponents;
import suspension.CoroutineSingletons;

/**
 * Coroutine body that calls the given function with the given sprites state once.
 */
public final class InvokeContinuation extends SuspendLambda implements Function2 {

    public final Function1 action;
    public final DynamicSpritesState argument;

    public InvokeContinuation(Function1 function1, DynamicSpritesState dynamicSpritesState, Continuation2 continuation) {
        super(2, continuation);
        this.action = function1;
        this.argument = dynamicSpritesState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        InvokeContinuation created = (InvokeContinuation) create((Continuation2) continuation, ncsScope);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        return new InvokeContinuation(this.action, this.argument, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        UiComponents.rethrowIfFailure(obj);
        // The function's return value is ignored.
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
