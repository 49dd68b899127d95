/*
 * Holds resumption state for LocationAwareActivity.checkGpsEnabled. On resume it stores the
 * result, sets the top bit of labelFlags and calls checkGpsEnabled again with itself as the
 * continuation.
 */
package app.permission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final LocationAwareActivity activity;
    public int labelFlags;
    public Object result;

    public ContinuationState(LocationAwareActivity locationAwareActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = locationAwareActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.activity.checkGpsEnabled(this);
    }
}
