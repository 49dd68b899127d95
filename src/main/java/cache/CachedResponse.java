package cache;

/**
 * A network response as kept in the disk cache: status code, the times the request was sent and
 * the response received (epoch milliseconds), the headers, and optionally the body and the
 * response it was read from.
 */
public final class CachedResponse {
    public final int code;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final Headers headers;
    public final Object body;
    public final Object delegate;

    public CachedResponse(int code, long sentRequestMillis, long receivedResponseMillis, Headers headers,
            Object body, Object delegate) {
        this.code = code;
        this.sentRequestMillis = sentRequestMillis;
        this.receivedResponseMillis = receivedResponseMillis;
        this.headers = headers;
        this.body = body;
        this.delegate = delegate;
    }
}
