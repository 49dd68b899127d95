package app.map;

import app.locations.LocationListType;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Switches the list shown in the map's panel (favourites, recently used, routes ...) on the map
 * view model's scope, then recomputes the favourite FAB and the bottom sheet, which depend on it.
 */
public final class OpenListBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final LocationListType listType;

    public OpenListBlock(MapViewModel viewModel, LocationListType listType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.listType = listType;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenListBlock) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new OpenListBlock(this.viewModel, this.listType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel viewModel = this.viewModel;
        viewModel.listTypeState.setValue(this.listType);
        viewModel.updateFavouriteFab();
        viewModel.updateBottomSheet();
        return Unit.INSTANCE;
    }
}
