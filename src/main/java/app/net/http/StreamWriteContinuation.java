package app.net.http;

import kotlin.coroutines.Continuation;

import app.coroutines.SuspendContinuation;

import java.io.IOException;
import java.io.OutputStream;

/**
 * State of a suspended stream write, kept while the write waits.
 */
public final class StreamWriteContinuation extends SuspendContinuation {
    public Object result;
    public int state;

    public OutputStream output;

    public StreamWriteContinuation(Continuation completion) {
        super(completion);
    }

    @Override // app.coroutines.SuspendContinuation
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // Top bit marks a resume, telling write to continue instead of starting anew.
        this.state |= Integer.MIN_VALUE;
        return StreamWriter.write(null, null, null, this);
    }
}
