package app.map;

import coroutines.Continuation;
import coroutinesjvm.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import placedetails.PlaceDetailsAction;
import app.cache.scope.NcsScope;
import stdlib.Unit;
import widgets.UiComponents;

/**
 * Coroutine body that removes the overlay tied to one place-details action.
 */
public final class ClearRouteOverlay extends SuspendLambda implements Function2 {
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
        return ((ClearRouteOverlay) create((Continuation) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClearRouteOverlay(this.viewModel, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Clearing is keyed by the action, so only overlays registered for it are affected.
        this.viewModel.overlayManager.clear(this.action);
        return Unit.INSTANCE;
    }
}
