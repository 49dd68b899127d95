/*
 * Coroutine block that writes one captured boolean into the view model's map card flag. invoke
 * does not run this instance directly: it clones it through create, binding the given
 * continuation, and runs the clone at once with Unit. invokeSuspend does the write and returns
 * Unit without suspending.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets the map card visible flag of the map view model on its scope; no derived panel state reads it.
 */
public final class SetMapCardVisibleBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final boolean value;

    public SetMapCardVisibleBlock(MapViewModel viewModel, Continuation continuation, boolean value) {
        // Arity 2 matches the Function2 shape: a scope receiver plus the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be an NcsScope, or the cast throws ClassCastException before any write
        // happens.
        return ((SetMapCardVisibleBlock) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SetMapCardVisibleBlock(this.viewModel, continuation, this.value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel viewModel = this.viewModel;
        viewModel.mapCardVisible.set(this.value);
        return Unit.INSTANCE;
    }
}
