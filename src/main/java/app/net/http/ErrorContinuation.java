/*
 * Resume object for a suspending ChunkCodec.process call; it keeps the error, result and request
 * handle across suspension.
 */
package app.net.http;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.handle.RequestHandle;

import app.codec.ChunkCodec;

public final class ErrorContinuation extends ContinuationImpl {
    public Throwable error;

    public Object result;
    public int state;
    public RequestHandle continuation;

    public ErrorContinuation(Continuation completion) {
        super(completion);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so process reuses this object rather than starting
        // a fresh call.
        this.state |= Integer.MIN_VALUE;
        return ChunkCodec.process(null, null, null, this);
    }
}
