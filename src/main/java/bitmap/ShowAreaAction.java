/*
 * Coroutine body that forwards a rectangle to the controller. invoke makes a new instance via
 * create, with the same controller and area and tied to the given continuation, then runs it once
 * with Unit.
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
 * Passes the car surface's new visible area to the overlay controller. Launched on the controller's scope; it never suspends.
 */
public final class ShowAreaAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;
    public final Rect visibleArea;

    public ShowAreaAction(OverlayController controller, Rect visibleArea, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.visibleArea = visibleArea;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShowAreaAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new ShowAreaAction(this.controller, this.visibleArea, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the controller is not notified.
        kotlin.ResultKt.throwOnFailure(result);
        // The same Rect object is passed on, with no copy made here, and it is not checked for
        // null, unlike in ShowStableAreaAction.
        this.controller.notifyVisibleArea(this.visibleArea);
        return Unit.INSTANCE;
    }
}
