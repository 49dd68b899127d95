/*
 * Resume object for StreamWriter.write that keeps the output stream across suspension.
 */
package app.net.http;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.OutputStream;

public final class StreamWriteContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public OutputStream output;

    public StreamWriteContinuation(Continuation completion) {
        super(completion);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume before write is re-entered with null arguments and this
        // object.
        this.state |= Integer.MIN_VALUE;
        return StreamWriter.write(null, null, null, this);
    }
}
