/*
 * Coroutine continuation for NetworkDataExchanger.sendHeartbeat. Resuming stores the result, flags
 * label and calls sendHeartbeat again with a null status, so what the call needs afterwards is
 * kept in this object's fields.
 */
package app.dispatch3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeartbeatContinuation extends ContinuationImpl {
    public int label;
    public final NetworkDataExchanger exchanger;
    public Object result;
    public NetworkDataExchanger exchangerRef;
    public InternalRequestParams params;

    public HeartbeatContinuation(NetworkDataExchanger networkDataExchanger, Continuation continuation) {
        super(continuation);
        this.exchanger = networkDataExchanger;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exchanger.sendHeartbeat(null, this);
    }
}
