/*
 * Runs one flow collection as a coroutine state machine. create makes a fresh instance bound to
 * the same flow, invoke starts that instance, and invokeSuspend calls collect once, returning the
 * suspended marker when collection suspends and Unit when it finishes.
 */
package app.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Launch block that collects a flow to its end; the flow's own operators (for example onEach)
 * do the work, the collected values are dropped.
 */
public final class CollectorBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    /**
     * 0 before collecting, 1 once collect has started; any other value means a resume before
     * invoke.
     */
    public int label;

    public CollectorBlock(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectorBlock(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a new instance from create, so label starts at 0 for every launch.
        return ((CollectorBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before collect so that a resume after suspension enters case 1.
                this.label = 1;
                if (FlowKt.collect(this.flow, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after collect suspended; a failed result rethrows the collection's
                // exception here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
