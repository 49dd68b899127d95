/*
 * Coroutine body that writes one captured boolean into the view model's flagState. invoke builds a
 * fresh copy through create and runs it at once, returning Unit; the body never suspends, so the
 * write is done before invoke returns.
 */
package app.map;

import kotlin.Unit;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel owner;
    /**
     * Fixed at construction and copied into each instance that create makes, so every run writes
     * the same value.
     */
    public final boolean enabled;

    public UpdateFlagContinuation(MapViewModel mapViewModel, Continuation continuation2, boolean enabled) {
        super(2, continuation2);
        this.owner = mapViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2apply = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((UpdateFlagContinuation) continuation2apply).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UpdateFlagContinuation(this.owner, continuation2, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown, and flagState stays unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        this.owner.flagState.set(enabled);
        return Unit.INSTANCE;
    }
}
