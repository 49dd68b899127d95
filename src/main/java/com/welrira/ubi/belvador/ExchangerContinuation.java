/*
 * Holds the state of a suspended BelvaDorClient.sendAcceleration call: the pending deferred, the
 * scope, saved locals, the step label and the resumed result. When resumed, it re-enters
 * sendAcceleration with itself as the continuation.
 */
package com.welrira.ubi.belvador;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

public final class ExchangerContinuation extends ContinuationImpl {

    public final BelvaDorClient exchanger;
    public CompletableDeferred request;
    public Object data;
    public CoroutineScope scope;
    public Object local0;
    public Object local1;
    public Object local2;
    public Object local3;
    public int label;
    public Object result;

    public ExchangerContinuation(BelvaDorClient exchanger, ContinuationImpl completion) {
        super(completion);
        this.exchanger = exchanger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sets the sign bit and keeps the lower bits, so label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;

        BelvaDorClient exchanger = this.exchanger;
        return exchanger.sendAcceleration(null, this);
    }
}
