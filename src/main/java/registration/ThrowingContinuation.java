package registration;

/**
 * Holds the suspended state for BandwidthChecker.downloadTestFile. When it resumes, it passes null
 * as the first argument.
 */
public final class ThrowingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BandwidthChecker owner;
    public Object result;
    public int label;

    public ThrowingContinuation(BandwidthChecker activityBindingBase, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = activityBindingBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption. downloadTestFile can throw IOException back to the
        // caller.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadTestFile(null, this);
    }
}
