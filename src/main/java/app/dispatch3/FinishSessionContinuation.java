/*
 * Continuation for a suspended NetworkDataExchanger.finishSession call. On resume it saves the
 * result, sets label's sign bit and re-enters finishSession with itself and false, leaving the
 * saved fields to carry the session state.
 */
package app.dispatch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishSessionContinuation extends ContinuationImpl {
    public int label;
    public final NetworkDataExchanger exchanger;
    public Object result;
    public NetworkDataExchanger exchangerRef;
    public InternalRequestParams params;

    public FinishSessionContinuation(NetworkDataExchanger networkDataExchanger, ContinuationImpl continuation) {
        super(continuation);
        this.exchanger = networkDataExchanger;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exchanger.finishSession(false, this);
    }
}
