/*
 * Coroutine body that clears the controller's overlays. invoke builds a fresh copy through create,
 * bound to the caller's continuation, and runs that copy's body once with Unit, so the instance it
 * was called on holds no run state.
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
 * Removes every overlay the controller manages (the screen pauses). Launched on the controller's scope; it never suspends.
 */
public final class RemoveOverlaysAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;

    public RemoveOverlaysAction(OverlayController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RemoveOverlaysAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new RemoveOverlaysAction(this.controller, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, before any overlay is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // Goes over all OverlayType constants, so every type gets a removeOverlay call whether or
        // not the controller shows it.
        for (OverlayType type : OverlayType.values()) {
            this.controller.removeOverlay(type);
        }
        return Unit.INSTANCE;
    }
}
