package app.handle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request to be made by {@link app.net.http.HttpOwner}: method, URL, headers and optional
 * body, plus a cancel flag the fetch checks before it connects and before retrying.
 */
public final class RequestHandle {
    public final String method;
    public final String url;
    public final Map<String, String> headers;
    public final byte[] body;
    private volatile boolean cancelled;

    public RequestHandle(String method, String url, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.url = url;
        this.headers = headers != null ? Collections.unmodifiableMap(new LinkedHashMap<>(headers)) : Collections.<String, String>emptyMap();
        this.body = body;
    }

    /** A GET of {@code url} without headers. */
    public static RequestHandle get(String url) {
        return new RequestHandle("GET", url, null, null);
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
