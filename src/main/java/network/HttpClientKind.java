package network;

/**
 * Which shared OkHttp client a definition asks for; DEFAULT is bound under the
 * "default_ok_http_client" qualifier.
 */
public final class HttpClientKind {
    public static final HttpClientKind DEFAULT = new HttpClientKind("default_ok_http_client", 0);
    public static final HttpClientKind[] $VALUES = {DEFAULT};

    public final String qualifier;
    public final int ordinal;

    private HttpClientKind(String qualifier, int ordinal) {
        this.qualifier = qualifier;
        this.ordinal = ordinal;
    }

    public static HttpClientKind[] values() {
        return $VALUES.clone();
    }
}
