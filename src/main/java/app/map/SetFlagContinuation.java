/*
 * This suspend block sets the view model's mapViewAttachedFlag to the boolean captured at
 * construction. invoke copies the block through create, which keeps that boolean, and runs the
 * body at once, returning Unit without suspending.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;

/**
 * The captured boolean and view model are the only state; the scope given to invoke is not kept.
 */
public final class SetFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel mapViewModel;
    /**
     * Passed straight to setEnabled; create carries it into the copy, so the copy applies the same
     * value.
     */
    public final boolean enabled;

    public SetFlagContinuation(MapViewModel mapViewModel, Continuation continuation, boolean enabled) {
        super(2, continuation);
        this.mapViewModel = mapViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        SetFlagContinuation setFlagContinuation = (SetFlagContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setFlagContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetFlagContinuation(this.mapViewModel, continuation, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the flag is touched.
        kotlin.ResultKt.throwOnFailure(result);
        this.mapViewModel.mapViewAttachedFlag.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
