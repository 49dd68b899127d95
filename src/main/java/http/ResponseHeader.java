package http;

/**
 * The status part of a server answer.
 */
public final class ResponseHeader {
    /** The HTTP status code, e.g. 200 or 404. */
    public final int statusCode;

    public ResponseHeader(int statusCode) {
        this.statusCode = statusCode;
    }

    /** True for a 2xx status. */
    public boolean isSuccess() {
        return this.statusCode >= 200 && this.statusCode < 300;
    }
}
