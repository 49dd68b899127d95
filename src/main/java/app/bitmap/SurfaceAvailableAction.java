package app.bitmap;

import androidx.car.app.SurfaceContainer;

import app.map.overlay.MapOverlayView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the car surface becomes available: works out the overlay margins for the surface's
 * density (8 dp each way) and puts up the attribution overlay if it is not showing yet. Launched
 * on the controller's scope, so it is cancelled with the other overlay work; it never suspends.
 */
public final class SurfaceAvailableAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Overlay margin in density-independent pixels. */
    private static final float MARGIN_DP = 8f;

    public final OverlayController controller;
    public final SurfaceContainer surfaceContainer;

    public SurfaceAvailableAction(OverlayController controller, SurfaceContainer surfaceContainer, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.surfaceContainer = surfaceContainer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SurfaceAvailableAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new SurfaceAvailableAction(this.controller, this.surfaceContainer, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        int dpi = this.surfaceContainer.getDpi();
        float scale = dpi > 0 ? dpi / 160f : 1f;
        this.controller.marginX = MARGIN_DP * scale;
        this.controller.marginY = MARGIN_DP * scale;
        if (this.controller.attributionOverlay == null) {
            MapOverlayView overlay = new MapOverlayView(this.controller.carContext);
            overlay.attach();
            this.controller.attributionOverlay = overlay;
        }
        return Unit.INSTANCE;
    }
}
