/*
 * Coroutine body that clears all four overlay slots of an OverlayController. It calls
 * removeOverlay for speed info, average speed info, current location and attribution label, in
 * that order. It never suspends, so invoke runs the whole body at once and returns Unit.
 */
package app.bitmap;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartOverlaysAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController overlayController;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create with the new continuation, then runs it
        // straight through and ignores the suspension marker.
        StartOverlaysAction startOverlaysAction = (StartOverlaysAction) create((NcsScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startOverlaysAction.invokeSuspend(unit);
        return unit;
    }

    public StartOverlaysAction(OverlayController overlayController, Continuation continuation2) {
        super(2, continuation2);
        this.overlayController = overlayController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any overlay is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.overlayController.removeOverlay(OverlayType.SPEED_INFO);
        this.overlayController.removeOverlay(OverlayType.AVERAGE_SPEED_INFO);
        this.overlayController.removeOverlay(OverlayType.CURRENT_LOCATION);
        this.overlayController.removeOverlay(OverlayType.ATTRIBUTION_LABEL);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StartOverlaysAction(this.overlayController, continuation2);
    }
}
