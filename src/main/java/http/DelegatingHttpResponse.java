/*
 * Wraps an existing response and replaces its call, headers and body source, while status, version
 * and both timestamps are forwarded to the wrapped response. The attributes are taken from the
 * wrapped response once, in the constructor. content runs the body provider on every call, so each
 * read gets whatever the provider returns at that moment.
 */
package http;

import attributes.CallAttributes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import call.BaseCall;

import app.gmtdate.GMTDate;

import io.ktor.utils.io.ByteReadChannel;

import protocol.HeaderMap;
import protocol.HttpStatus;
import protocol.ProtocolVersion;

import response.BaseResponse;

public final class DelegatingHttpResponse extends BaseResponse {

    public final HeaderMap headers;
    /**
     * Holds the wrapped response's attributes, captured once at construction.
     */
    public final CallAttributes bodyChannel;
    public final WrappedCall call;
    public final Function0 bodyProvider;
    public final BaseResponse delegate;

    public DelegatingHttpResponse(WrappedCall call, Function0 bodyProvider, BaseResponse responseData, HeaderMap headers) {
        // headers is checked for null here; responseData must also be non-null, because
        // attributes() is called on it below.
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.call = call;
        this.bodyProvider = bodyProvider;
        this.delegate = responseData;
        this.headers = headers;
        this.bodyChannel = responseData.attributes();
    }

    @Override
    public HeaderMap headers() {
        return headers;
    }

    @Override
    public HttpStatus status() {
        return delegate.status();
    }

    @Override
    public ProtocolVersion version() {
        return delegate.version();
    }

    @Override
    public GMTDate requestTime() {
        return delegate.requestTime();
    }

    @Override
    public GMTDate responseTime() {
        return delegate.responseTime();
    }

    @Override
    public CallAttributes attributes() {
        return bodyChannel;
    }

    @Override
    public BaseCall call() {
        return call;
    }

    @Override
    public ByteReadChannel content() {
        // The provider runs on each call, and its result must be a ByteReadChannel or the cast
        // throws ClassCastException.
        return (ByteReadChannel) bodyProvider.invoke();
    }
}
