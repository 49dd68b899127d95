/*
 * Holds the suspended state of MapInteractionHelper.callSuspend, namely its result, label, helper
 * and throwable, and on resumption hands control back to that owner.
 */
package app.cache.scope;

import app.dispatch2.MapInteractionHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MapInteractionHelper helper;
    public Throwable throwable;
    public final MapInteractionHelper owner;

    public RetryContinuation(MapInteractionHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering callSuspend, which receives null for both
        // arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, null, this);
    }
}
