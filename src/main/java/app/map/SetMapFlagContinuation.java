/*
 * This suspend block sets the view model's mapNotDetachedFlag to the boolean captured at
 * construction. invoke makes a copy through create that keeps the same view model and boolean,
 * runs its body at once and returns Unit.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;

public final class SetMapFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel mapViewModel;
    /**
     * Forwarded unchanged to setEnabled; true and false both go through the same single call.
     */
    public final boolean enabled;

    public SetMapFlagContinuation(MapViewModel mapViewModel, Continuation continuation, boolean enabled) {
        super(2, continuation);
        this.mapViewModel = mapViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        SetMapFlagContinuation setMapFlagContinuation = (SetMapFlagContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setMapFlagContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the view model and flag value reach the copy.
        return new SetMapFlagContinuation(this.mapViewModel, continuation, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure in the resume value is rethrown before the flag changes.
        kotlin.ResultKt.throwOnFailure(result);
        this.mapViewModel.mapNotDetachedFlag.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
