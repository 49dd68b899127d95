package app.route5;

import coroutines.Continuation2;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import suspending.SuspendLambda;
import widgets.UiComponents;

/**
 * Coroutine body that sets the reporter's enabled flag to the given value.
 */
public final class SetVisible extends SuspendLambda implements Function2 {

    public final CameraFreezeReporter reporter;

    public final boolean value;

    public SetVisible(CameraFreezeReporter cameraFreezeReporter, boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.reporter = cameraFreezeReporter;
        this.value = z;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new SetVisible(this.reporter, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetVisible) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);

        this.reporter.enabled = this.value;

        return Unit.INSTANCE;
    }
}
