package app.bitmap;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import continuation.Continuation2;
import functions.Function2;
import lambdas.SuspendLambda;
import runtime.Unit;
import suspension.CoroutineSingletons;

/**
 * Coroutine body that clears every overlay the controller manages; it never suspends, so it runs
 * to completion in one step.
 */
public final class StartOverlaysAction extends SuspendLambda implements Function2 {
    public final OverlayController overlayController;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created per call so each launch gets its own continuation; the scope
        // argument is not used by the body.
        StartOverlaysAction startOverlaysAction = (StartOverlaysAction) create((Continuation2) obj2, (NcsScope) obj);
        Unit unit = Unit.INSTANCE;
        startOverlaysAction.invokeSuspend(unit);
        return unit;
    }

    public StartOverlaysAction(OverlayController overlayController, Continuation2 continuation2) {
        super(2, continuation2);
        this.overlayController = overlayController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Speed info is removed before the attribution label, so the speed job is already
        // cancelled and null when the attribution branch cancels it again.
        this.overlayController.removeOverlay(OverlayType.SPEED_INFO);
        this.overlayController.removeOverlay(OverlayType.AVERAGE_SPEED_INFO);
        this.overlayController.removeOverlay(OverlayType.CURRENT_LOCATION);
        this.overlayController.removeOverlay(OverlayType.ATTRIBUTION_LABEL);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new StartOverlaysAction(this.overlayController, continuation2);
    }
}
