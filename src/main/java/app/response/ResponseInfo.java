package app.response;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The head of an HTTP answer: status code and message, headers, and when it arrived (epoch ms).
 */
public final class ResponseInfo {
    public final int code;
    public final String message;
    public final Map<String, List<String>> headers;
    public final long receivedAtMillis;

    public ResponseInfo(int code, String message, Map<String, List<String>> headers, long receivedAtMillis) {
        this.code = code;
        this.message = message;
        this.headers = headers != null ? headers : Collections.<String, List<String>>emptyMap();
        this.receivedAtMillis = receivedAtMillis;
    }

    /** Whether the status is 2xx. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
