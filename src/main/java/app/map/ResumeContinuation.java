/*
 * Continuation state for BooleanFilterFlow.emit. It keeps the value it is resumed with and calls
 * emit again with itself, so emit can continue from the saved label and result.
 */
package app.map;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BooleanFilterFlow this$0;

    public ResumeContinuation(BooleanFilterFlow booleanFilterFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = booleanFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
