/*
 * Runs as a Kotlin suspend block that stores a flag as pendingUpdate on a MapSessionController and
 * then applies it through onEditRouteChanged. Storing it first matters because
 * FilterListContinuation later passes pendingUpdate to the same method, so a list rebuild
 * reapplies the last value set here.
 */
package app.map;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Stores the pending flag and passes it to the presenter.
 */
public final class ToggleFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object owner, Object continuation) {
        return ((ToggleFlagContinuation) create((NcsScope) owner, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object owner, Continuation continuation) {
        return new ToggleFlagContinuation(this.owner, value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        owner.pendingUpdate = value;
        // Passes the captured value rather than rereading the field, so the call uses exactly what
        // this block was given.
        MapSessionController.onEditRouteChanged(owner, value);
        return Unit.INSTANCE;
    }

    /**
     * @param value     Enabled
     */
    public ToggleFlagContinuation(MapSessionController owner, boolean value, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.value = value;
    }

    public final MapSessionController owner;
    public final boolean value;
}
