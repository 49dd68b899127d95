/*
 * Unlike the plain flag setters, this block writes the map ready flag and then recomputes the
 * bottom sheet, in one coroutine step that never suspends. invoke builds a fresh copy bound to the
 * caller's continuation and runs it.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets whether the map is active (ready and shown) on the map view model's scope; unbind sets it
 * to false.
 */
public final class SetMapActiveBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final boolean value;

    /**
     * The 2 is the arity: scope and continuation.
     */
    public SetMapActiveBlock(MapViewModel viewModel, Continuation continuation, boolean value) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must cast to NcsScope and is otherwise unused.
        return ((SetMapActiveBlock) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The copy keeps the same view model and value.
        return new SetMapActiveBlock(this.viewModel, continuation, this.value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown, so neither the flag nor the sheet changes.
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel viewModel = this.viewModel;
        viewModel.mapReady.set(this.value);
        // This runs after the write so the bottom sheet state is worked out from the new ready
        // value.
        viewModel.updateBottomSheet();
        return Unit.INSTANCE;
    }
}
