/*
 * Continuation used when BooleanFilterFlow.emit suspends: on resume it stores the result and calls
 * emit again with itself.
 */
package app.map;

public final class SuspendRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Holds the value this continuation was last resumed with.
     */
    public Object result;
    public int label;
    public final BooleanFilterFlow this$0;

    public SuspendRetryContinuation(BooleanFilterFlow $captured_local_variable$0, kotlin.coroutines.Continuation cVar) {
        super(cVar);
        this.this$0 = $captured_local_variable$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks this continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry; emit is handed this same continuation, which
        // carries result and label.
        return this.this$0.emit(null, this);
    }
}
