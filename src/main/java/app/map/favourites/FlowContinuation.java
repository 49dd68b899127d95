/*
 * Continuation state for the suspending TripViewModelContract.load: on resume it stores the
 * result, sets the top bit of label to flag a resumed call, and re-enters load with itself.
 */
package app.map.favourites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public TripViewModelContract owner;
    public final TripViewModelContract outer;

    public FlowContinuation(TripViewModelContract tripViewModelContract, ContinuationImpl continuation) {
        super(continuation);
        this.outer = tripViewModelContract;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TripViewModelContract.load(this.outer, this);
    }
}
