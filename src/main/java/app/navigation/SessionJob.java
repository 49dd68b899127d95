/*
 * A caller invokes the job with a coroutine scope: invoke copies the job through create, which
 * keeps that scope, and then starts invokeSuspend. That method works in two steps, tracked by
 * label: step 0 runs the block with the scope and this job as its continuation, and step 1 runs
 * when a suspended block resumes the job.
 */
package app.navigation;

import debug.DebugLog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body every car-session job runs in: it runs the given block in the same coroutine
 * scope and logs a failure instead of letting it end the session's scope (cancellation still
 * propagates).
 */
public final class SessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidAutoSession session;
    public final Function2 block;
    private Object scope;
    private int label;

    public SessionJob(AndroidAutoSession session, Function2 block, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SessionJob job = new SessionJob(session, block, continuation);
        // The scope goes on the new instance because invokeSuspend hands it to the block, and
        // invoke passes it only to create.
        job.scope = value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // The label changes before the block runs, so that a resumption takes the else
                // branch and does not start the block again.
                label = 1;
                Object value = block.invoke(scope, this);
                if (value == suspended) {
                    return suspended;
                }
            } else {
                // On resumption, result holds the outcome of the block, so a failure inside the
                // block is thrown here and then logged below.
                ResultKt.throwOnFailure(result);
            }
        } catch (java.util.concurrent.CancellationException cancelled) {
            throw cancelled;
        } catch (Throwable failure) {
            DebugLog.log("CSe job failed " + session + ": " + failure);
        }
        return Unit.INSTANCE;
    }
}
