package http;

/**
 * What went wrong with an unsuccessful server answer: its status code and the status message.
 */
public final class ErrorDetail {
    public final int code;
    public final String message;

    public ErrorDetail(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
