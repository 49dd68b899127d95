/*
 * Continuation for a suspended NetworkDataExchanger.sendAccidentData call. When resumed it stores
 * the incoming result, flags label and re-enters sendAccidentData with null sensor data and a null
 * id, so the saved exchanger and params must carry the request.
 */
package app.dispatch3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccidentDataContinuation extends ContinuationImpl {
    public int label;
    public final NetworkDataExchanger exchanger;
    public Object result;
    public NetworkDataExchanger exchangerRef;
    public InternalRequestParams params;

    public AccidentDataContinuation(NetworkDataExchanger networkDataExchanger, Continuation continuation) {
        super(continuation);
        this.exchanger = networkDataExchanger;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exchanger.sendAccidentData(null, null, this);
    }
}
