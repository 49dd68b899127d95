/*
 * Holds the saved state of a suspended NetworkDataExchanger.sendAcceleration call as a Kotlin
 * coroutine continuation. On resume it stores the result, sets the sign bit of label and re-enters
 * sendAcceleration with itself and a null package, so the saved fields carry the call forward.
 */
package app.dispatch3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccelerationContinuation extends ContinuationImpl {
    public int label;
    public final NetworkDataExchanger exchanger;
    public Object result;
    public NetworkDataExchanger exchangerRef;
    public InternalRequestParams params;

    public AccelerationContinuation(NetworkDataExchanger networkDataExchanger, Continuation continuation) {
        super(continuation);
        this.exchanger = networkDataExchanger;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exchanger.sendAcceleration(null, this);
    }
}
