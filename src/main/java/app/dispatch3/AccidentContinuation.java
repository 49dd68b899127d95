/*
 * Coroutine continuation for NetworkDataExchanger.sendAccident. Resuming records the result, marks
 * label's sign bit and calls sendAccident again with a null accident, so the call's progress comes
 * from this object's label and saved fields.
 */
package app.dispatch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccidentContinuation extends ContinuationImpl {
    public int label;
    public final NetworkDataExchanger exchanger;
    public Object result;
    public NetworkDataExchanger exchangerRef;
    public InternalRequestParams params;

    public AccidentContinuation(NetworkDataExchanger networkDataExchanger, ContinuationImpl continuation) {
        super(continuation);
        this.exchanger = networkDataExchanger;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exchanger.sendAccident(null, this);
    }
}
