package app.request;

/**
 * What was sent for a request: method, URL and when it was sent (epoch ms).
 */
public final class RequestInfo {
    public final String method;
    public final String url;
    public final long sentAtMillis;

    public RequestInfo(String method, String url, long sentAtMillis) {
        this.method = method;
        this.url = url;
        this.sentAtMillis = sentAtMillis;
    }
}
