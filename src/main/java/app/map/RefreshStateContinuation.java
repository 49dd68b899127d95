/*
 * Coroutine body that stores a new toggle value on the view model and then recomputes the panel,
 * button and list states that depend on it, all in one run that never suspends. invoke copies the
 * view model and the flag into a fresh instance through create and runs it at once, returning
 * Unit.
 */
package app.map;

import kotlin.Unit;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel owner;
    public final boolean enabled;

    public RefreshStateContinuation(MapViewModel mapViewModel, Continuation continuation2, boolean enabled) {
        super(2, continuation2);
        this.owner = mapViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2apply = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((RefreshStateContinuation) continuation2apply).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshStateContinuation(this.owner, continuation2, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel owner = this.owner;
        // The toggle is written before anything else, so the inverse below, which is read back
        // from toggleState, matches it.
        owner.toggleState.set(this.enabled);
        owner.updateAddGroupState();
        owner.updateBlockedState();
        owner.updateMainPanelState();
        owner.updateFavouriteFab();
        // The inverse comes from the stored toggle rather than from enabled; with enabled true it
        // becomes false.
        boolean disabled = !owner.toggleState.get();
        owner.inverseToggleState.set(disabled);
        // This static update takes the view model as its argument and runs only after both toggles
        // have been set.
        MapViewModel.updateDependentState(owner);
        owner.updateRecentlyUsedState();
        owner.updateAddPointState();
        return Unit.INSTANCE;
    }
}
