package app.auth;

/** A span of text between start (inclusive) and end (exclusive), held as boxed numbers. */
public final class AuthInterceptor {
    public final Object start;
    public final Object end;

    public AuthInterceptor(Object start, Object end) {
        this.start = start;
        this.end = end;
    }

    /** Length of the span, end minus start. */
    public int length() {
        return ((Number) end).intValue() - ((Number) start).intValue();
    }
}
