package app.bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * First overlay step of an {@link OverlayController}: registers the controller with its car
 * surface manager, which at once hands it the current surface if there is one. Launched from the
 * controller's constructor on the controller's scope; it never suspends.
 */
public final class InitOverlaysAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;

    public InitOverlaysAction(OverlayController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((InitOverlaysAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new InitOverlaysAction(this.controller, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.controller.overlayConfig.addListener(this.controller);
        return Unit.INSTANCE;
    }
}
