/*
 * Coroutine block. invoke clones it through create with the new continuation and runs the clone at
 * once with Unit. invokeSuspend passes the captured DescriptionMode to the view model's
 * placeDetailsContract and returns Unit without suspending; no other view model state is
 * recomputed.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.placedetails.DescriptionMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Starts adding a place as home, work or favourite: the place details header switches to the
 * matching mode.
 */
public final class StartAddPlaceBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final DescriptionMode kind;

    public StartAddPlaceBlock(MapViewModel viewModel, DescriptionMode kind, Continuation continuation) {
        // Arity 2 matches Function2: the scope receiver plus the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be an NcsScope, or the cast throws before the mode changes.
        return ((StartAddPlaceBlock) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new StartAddPlaceBlock(this.viewModel, this.kind, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result is a failure; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel viewModel = this.viewModel;
        viewModel.placeDetailsContract.setDescriptionMode(this.kind);
        return Unit.INSTANCE;
    }
}
