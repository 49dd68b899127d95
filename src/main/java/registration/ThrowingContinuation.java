package registration;

import java.io.IOException;

/**
 * Holds the suspended state for resolveSecond. When it resumes, it passes null as the first
 * argument.
 */
public final class ThrowingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ActivityBindingBase owner;
    public Object result;
    public int label;

    public ThrowingContinuation(ActivityBindingBase activityBindingBase, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = activityBindingBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Setting the sign bit marks a resumption. resolveSecond can throw IOException back to the
        // caller.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveSecond(null, this);
    }
}
