/*
 * Continuation for SheetFlingConnection.flingAsync that stores the resumed result and calls
 * flingAsync again with zero arguments and itself, which resumes the suspended call.
 */
package app.map.navigation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SheetMeasureContinuation extends ContinuationImpl {
    public final SheetFlingConnection measureOwner;
    public Object result;
    public SheetFlingConnection owner;
    public int label;

    public SheetMeasureContinuation(SheetFlingConnection sheetFlingConnection, ContinuationImpl continuation) {
        super(continuation);
        this.measureOwner = sheetFlingConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call to flingAsync as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.measureOwner.flingAsync(0L, 0L, this);
    }
}
