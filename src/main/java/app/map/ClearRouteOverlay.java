/*
 * Hands a place-details action to the view model's overlay manager so that it can be cleared.
 * invoke copies the captured view model and action into a new instance through create and runs it
 * once, without suspending.
 */
package app.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import placedetails.PlaceDetailsAction;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import widgets.UiComponents;

public final class ClearRouteOverlay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final PlaceDetailsAction action;

    public ClearRouteOverlay(MapViewModel mapViewModel, PlaceDetailsAction action, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mapViewModel;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ClearRouteOverlay) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearRouteOverlay(this.viewModel, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure. On the normal path the value is Unit
        // and the call does nothing.
        kotlin.ResultKt.throwOnFailure(obj);
        // The action itself is passed to clear, so what gets removed depends on how the overlay
        // manager handles that action.
        this.viewModel.overlayManager.clear(this.action);
        return Unit.INSTANCE;
    }
}
