/*
 * Runs as a coroutine body that sets the reporter's enabled flag to the captured value. It returns
 * at once without ever suspending.
 */
package app.route5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import widgets.UiComponents;

public final class SetVisible extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraFreezeReporter reporter;

    public final boolean value;

    public SetVisible(CameraFreezeReporter cameraFreezeReporter, boolean z, Continuation continuation) {
        super(2, continuation);
        this.reporter = cameraFreezeReporter;
        this.value = z;
    }

    /**
     * Each launch gets a fresh instance carrying the same reporter and value. invoke builds it and
     * runs invokeSuspend directly. throwOnFailure rethrows if the coroutine was resumed with a
     * failure.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetVisible(this.reporter, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetVisible) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        this.reporter.enabled = this.value;

        return Unit.INSTANCE;
    }
}
