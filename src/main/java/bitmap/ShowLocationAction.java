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
 * Places the current-location overlay inside the visible area of the car surface. Launched on the controller's scope; it never suspends.
 */
public final class ShowLocationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;
    public final Rect visibleArea;

    public ShowLocationAction(OverlayController controller, Rect visibleArea, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.visibleArea = visibleArea;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShowLocationAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new ShowLocationAction(this.controller, this.visibleArea, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Overlay images are placed from the top left corner of the visible area, so the
        // current-location overlay stays clear of the car's own UI.
        this.controller.marginX = this.visibleArea.left;
        this.controller.marginY = this.visibleArea.top;
        return Unit.INSTANCE;
    }
}
