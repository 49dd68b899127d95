/*
 * Refreshes two pieces of map screen state when run: recently-used state first, then add-point
 * state, both on the MapViewModel it was built with. invoke makes a fresh instance through create
 * and runs the body straight away, so both updates finish before invoke returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResumeMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel screen;

    public ResumeMapCoroutine(MapViewModel screen, Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResumeMapCoroutine mapCoroutine = (ResumeMapCoroutine) create((NcsScope) scope, (Continuation) continuation);
        mapCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation resultContinuation) {
        return new ResumeMapCoroutine(screen, resultContinuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        MapViewModel owner = this.screen;
        // The two updates run in this fixed order, and neither result is checked.
        owner.updateRecentlyUsedState();
        owner.updateAddPointState();
        return Unit.INSTANCE;
    }
}
