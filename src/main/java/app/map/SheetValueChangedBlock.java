/*
 * Coroutine block run against the view model's scope. invoke copies it through create with the new
 * continuation and runs the copy at once with Unit. invokeSuspend stores the captured SheetValue,
 * then reruns the two dependent updates, without suspending.
 */
package app.map;

import app.map.navigation.SheetValue;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Records the bottom sheet's new value on the map view model's scope, then recomputes the
 * favourite FAB and the bottom sheet content, which both depend on it.
 */
public final class SheetValueChangedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final SheetValue state;

    public SheetValueChangedBlock(MapViewModel viewModel, SheetValue state, Continuation continuation) {
        // Arity 2 matches Function2: the scope receiver plus the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SheetValueChangedBlock) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SheetValueChangedBlock(this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel viewModel = this.viewModel;
        // Stored before the updates, so any read of sheetValueState inside them sees this state
        // rather than the previous one.
        viewModel.sheetValueState.setValue(this.state);
        // The FAB update comes before the bottom sheet update, the same order the search active
        // block uses.
        viewModel.updateFavouriteFab();
        viewModel.updateBottomSheet();
        return Unit.INSTANCE;
    }
}
