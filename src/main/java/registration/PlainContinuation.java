/*
 * Resumes BandwidthChecker.getCachedBandwidth: invokeSuspend stores the resumed value, sets the
 * sign bit of label so the method knows it is re-entering rather than starting, and calls it again
 * with this object.
 */
package registration;

/**
 * Holds the suspended state for BandwidthChecker.getCachedBandwidth between suspensions.
 */
public final class PlainContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BandwidthChecker owner;
    public Object result;
    public int label;
    public PlainContinuation(BandwidthChecker activityBindingBase, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = activityBindingBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCachedBandwidth(this);
    }
}
