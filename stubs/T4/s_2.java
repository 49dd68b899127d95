package T4;

/**
 * Stands in for Coil 3's network response (coil3.network.NetworkResponse): {@link #a} the status
 * code, {@link #b} and {@link #c} the request and response times in milliseconds, {@link #d} the
 * headers, {@link #e} the body and {@link #f} the client's own response object.
 */
public final class s_2 {
    public final int a;
    public final long b;
    public final long c;
    public final q_2 d;
    public final W4.e_2 e;
    public final Object f;

    public s_2(int a, long b, long c, q_2 d, W4.e_2 e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
