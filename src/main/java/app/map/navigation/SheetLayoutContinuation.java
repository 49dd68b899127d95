/*
 * Continuation for SheetFlingConnection.layoutLoop that stores the resumed result and calls
 * layoutLoop again with itself so that the suspended call can continue.
 */
package app.map.navigation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SheetLayoutContinuation extends ContinuationImpl {
    public final SheetFlingConnection layoutOwner;
    public Object result;
    public long width;
    public int label;

    public SheetLayoutContinuation(SheetFlingConnection sheetFlingConnection,
                                   ContinuationImpl continuation) {
        super(continuation);
        this.layoutOwner = sheetFlingConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets layoutLoop tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.layoutOwner.layoutLoop(0L, this);
    }
}
