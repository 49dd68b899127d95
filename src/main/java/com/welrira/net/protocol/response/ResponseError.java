package com.welrira.net.protocol.response;

/**
 * An error the server answered a request with: its numeric code (for example 65 when the user
 * has no nickname yet) and the message it sent, which may be null.
 */
public final class ResponseError {

    private final int code;
    private final String message;

    public ResponseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ResponseError[code=" + code + ", message=" + message + "]";
    }
}
