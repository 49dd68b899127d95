package registration;

/**
 * Holds the suspended state for resolveFirst, including a saved long that survives across resumes.
 */
public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long savedLong;
    public final ActivityBindingBase owner;
    public Object result;
    public int label;

    public ValueContinuation(ActivityBindingBase activityBindingBase, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = activityBindingBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so resolveFirst re-enters at the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveFirst(this);
    }
}
