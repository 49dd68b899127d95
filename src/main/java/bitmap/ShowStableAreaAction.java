/*
 * Coroutine body that forwards the stable area to the controller. invoke creates a copy bound to
 * the caller's continuation through create and runs it with Unit as its result.
 */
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
 * Passes the car surface's stable area to the overlay controller; a null area is ignored. Launched on the controller's scope; it never suspends.
 */
public final class ShowStableAreaAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;
    public final Rect stableArea;

    public ShowStableAreaAction(OverlayController controller, Rect stableArea, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.stableArea = stableArea;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShowStableAreaAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        // The new instance carries the same controller and area, so each run reports the area
        // captured when the action was built.
        return new ShowStableAreaAction(this.controller, this.stableArea, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed resumed result before the area is looked at.
        kotlin.ResultKt.throwOnFailure(result);
        // With a null area notifyStableArea is not called at all, and the body still completes
        // normally with Unit.
        if (this.stableArea != null) {
            this.controller.notifyStableArea(this.stableArea);
        }
        return Unit.INSTANCE;
    }
}
