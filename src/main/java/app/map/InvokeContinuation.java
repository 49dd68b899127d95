/*
 * Coroutine body that calls a stored one-argument function with a stored DynamicSpritesState.
 * invoke makes a new instance through create, runs invokeSuspend with Unit and returns Unit, so
 * the function's own return value is dropped. create passes the same function and argument on,
 * letting one block be launched more than once.
 */
package app.map;

import alternatives.DynamicSpritesState;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import widgets.UiComponents;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 action;
    public final DynamicSpritesState argument;

    public InvokeContinuation(Function1 function1, DynamicSpritesState dynamicSpritesState, Continuation continuation) {
        super(2, continuation);
        this.action = function1;
        this.argument = dynamicSpritesState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        InvokeContinuation created = (InvokeContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeContinuation(this.action, this.argument, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed incoming result is rethrown, so the function is not called.
        kotlin.ResultKt.throwOnFailure(obj);
        // The call runs synchronously; any exception from the function propagates out of
        // invokeSuspend.
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
