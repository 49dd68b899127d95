package bitmap;

import android.graphics.Rect;

import alternatives.NavigationView;
import app.bitmap.OverlayController;
import app.bitmap.OverlayType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Points the controller's overlays at the screen's map view (the screen resumes). Launched on the controller's scope; it never suspends.
 */
public final class InitOverlaysAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;
    public final NavigationView mapView;

    public InitOverlaysAction(OverlayController controller, NavigationView mapView, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.mapView = mapView;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((InitOverlaysAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new InitOverlaysAction(this.controller, this.mapView, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Overlays are drawn as overlay images of this map view from now on.
        this.controller.overlayManager = this.mapView;
        return Unit.INSTANCE;
    }
}
