package registration;

/**
 * Holds the suspended state for BandwidthChecker.measureBandwidth, including a saved long (the
 * start time) that survives across resumes.
 */
public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long savedLong;
    public final BandwidthChecker owner;
    public Object result;
    public int label;

    public ValueContinuation(BandwidthChecker activityBindingBase, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = activityBindingBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so measureBandwidth re-enters at the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.measureBandwidth(this);
    }
}
