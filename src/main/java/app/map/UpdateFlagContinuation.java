package app.map;

import base.Unit;
import widgets.UiComponents;
import coroutines.Continuation2;
import coroutinestate.CoroutineSingletons;
import functions.Function2;
import suspending.SuspendBlock;

/**
 * Sets owner.flagState to the value fixed at construction; the argument passed to invoke is
 * ignored.
 */
public final class UpdateFlagContinuation extends SuspendBlock implements Function2 {
    public final MapViewModel owner;
    public final boolean enabled;

    public UpdateFlagContinuation(MapViewModel mapViewModel, Continuation2 continuation2, boolean enabled) {
        super(2, continuation2);
        this.owner = mapViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create drops obj, so every run writes the same enabled value.
        Continuation2 continuation2apply = create((Continuation2) obj2, obj);
        Unit unit = Unit.INSTANCE;
        ((UpdateFlagContinuation) continuation2apply).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new UpdateFlagContinuation(this.owner, continuation2, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        this.owner.flagState.set(enabled);
        return Unit.INSTANCE;
    }
}
