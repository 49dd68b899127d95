/*
 * Holds the suspended state of SuspendingTask.run. When resumed, it stores the result, sets the
 * sign bit of label and re-enters run(0L, this).
 */
package app.favourites.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallOwner extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public CallOwner(SuspendingTask suspendingTask, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(0L, this);
    }
}
