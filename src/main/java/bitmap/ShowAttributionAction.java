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
 * Places the map attribution label inside the visible area of the car surface. Launched on the controller's scope; it never suspends.
 */
public final class ShowAttributionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;
    public final Rect visibleArea;

    public ShowAttributionAction(OverlayController controller, Rect visibleArea, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.visibleArea = visibleArea;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShowAttributionAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new ShowAttributionAction(this.controller, this.visibleArea, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The attribution label sits at the left edge of the visible area, like the other
        // overlays.
        this.controller.marginX = this.visibleArea.left;
        this.controller.marginY = this.visibleArea.top;
        return Unit.INSTANCE;
    }
}
