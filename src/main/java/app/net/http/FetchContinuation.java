/*
 * Resume object for HttpOwner.fetch. It holds the connection, request handle, request and response
 * info, and byte stream that the fetch keeps across suspension.
 */
package app.net.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.continuation.ByteStream;

import app.request.RequestInfo;

import app.response.ResponseInfo;

import app.handle.RequestHandle;

import java.net.HttpURLConnection;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final HttpOwner owner;
    public HttpURLConnection connection;
    public RequestHandle request;
    public RequestInfo requestInfo;
    public ResponseInfo responseInfo;
    public ByteStream stream;

    public FetchContinuation(HttpOwner httpOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = httpOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, and fetch is re-entered with null as its first argument and
        // this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
