/*
 * A one-step coroutine body: invoke copies it onto the caller's continuation through create and
 * runs invokeSuspend, which never suspends and completes with Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Clears the busy flag of the map view model when a map event has finished.
 */
public final class MapEventFinishedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final MapEvent event;

    public MapEventFinishedBlock(MapViewModel viewModel, MapEvent event, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to NcsScope before create, so a launch from any other scope
        // type fails with a ClassCastException.
        return ((MapEventFinishedBlock) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new MapEventFinishedBlock(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel viewModel = this.viewModel;
        // Pairs with MapEventStartedBlock, which sets the same flag to true; the flag is a plain
        // boolean, so it shows whichever of the two ran last.
        viewModel.busy.set(false);
        return Unit.INSTANCE;
    }
}
