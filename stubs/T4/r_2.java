package T4;

/**
 * Stands in for Coil 3's network request (coil3.network.NetworkRequest): {@link #a} the URL,
 * {@link #b} the HTTP method, {@link #c} the headers and {@link #d} the request body (or null).
 */
public final class r_2 {
    public final String a;
    public final String b;
    public final q_2 c;
    public final Object d;

    public r_2(String a, String b, q_2 c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** A GET request without headers or body. */
    public r_2(String url) {
        this(url, "GET", new q_2(new java.util.LinkedHashMap<>()), null);
    }
}
