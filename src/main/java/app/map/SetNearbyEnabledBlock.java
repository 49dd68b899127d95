package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets the nearby enabled flag of the map view model on its scope, then recomputes the panel states
 * that read it, in the order the view model's update methods depend on each other.
 */
public final class SetNearbyEnabledBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final boolean value;

    public SetNearbyEnabledBlock(MapViewModel viewModel, Continuation continuation, boolean value) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetNearbyEnabledBlock) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SetNearbyEnabledBlock(this.viewModel, continuation, this.value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel viewModel = this.viewModel;
        viewModel.nearbyEnabled.set(this.value);
        // Each update reads the flags the ones before it wrote.
        MapViewModel.updateNearby(viewModel);
        return Unit.INSTANCE;
    }
}
