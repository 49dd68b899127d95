package app.map;

import base.Unit;
import widgets.UiComponents;
import coroutines.Continuation2;
import coroutinestate.CoroutineSingletons;
import functions.Function2;
import suspending.SuspendBlock;

public final class RefreshStateContinuation extends SuspendBlock implements Function2 {
    public final MapViewModel owner;
    public final boolean enabled;

    public RefreshStateContinuation(MapViewModel mapViewModel, Continuation2 continuation2, boolean enabled) {
        super(2, continuation2);
        this.owner = mapViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2apply = create((Continuation2) obj2, obj);
        Unit unit = Unit.INSTANCE;
        ((RefreshStateContinuation) continuation2apply).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new RefreshStateContinuation(this.owner, continuation2, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Order matters: toggleState is set before the update calls that may read it, and
        // inverseToggleState is derived from it afterward.
        MapViewModel owner = this.owner;
        owner.toggleState.set(this.enabled);
        owner.updateAddGroupState();
        owner.updateBlockedState();
        owner.updateMainPanelState();
        owner.updateFavouriteFabState();
        // Reads back the stored value rather than enabled, so the inverse follows what toggleState
        // actually holds.
        boolean disabled = !owner.toggleState.value;
        owner.inverseToggleState.set(disabled);
        MapViewModel.updateDependentState(owner);
        owner.updateRecentlyUsedState();
        owner.updateAddPointState();
        return Unit.INSTANCE;
    }
}
