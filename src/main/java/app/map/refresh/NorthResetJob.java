/*
 * Coroutine body with two states: label 0 starts a DelayedResetTask for the controller and hands
 * back the suspended marker if that task suspends, label 1 resumes after it, and both finish with
 * Unit.
 */
package app.map.refresh;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started after the compass reset the map to north: runs {@link DelayedResetTask}, which clears the
 * controller's north-reset flag 750 ms later and recomputes the bearing.
 */
public final class NorthResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompassController controller;
    public int label;

    public NorthResetJob(CompassController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy from create gives each launch its own label starting at 0, then it runs
        // with Unit as the first result.
        return ((NorthResetJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new NorthResetJob(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the task runs, so when the task resumes this continuation,
                // invokeSuspend enters case 1 instead of starting the reset again.
                this.label = 1;
                if (new DelayedResetTask(this.controller).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the task resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
