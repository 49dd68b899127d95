package registration;

/**
 * Holds the suspended state for resolveThird between suspensions.
 */
public final class PlainContinuation extends Kf.c_2 {
    public final ActivityBindingBase owner;
    public Object result;
    public int label;
    public PlainContinuation(ActivityBindingBase activityBindingBase, Kf.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = activityBindingBase;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption instead of a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveThird(this);
    }
}
