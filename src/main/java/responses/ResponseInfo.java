package responses;

/**
 * The status part of a server answer: the service code ({@code 0} = OK; e.g. 10 = unknown e-mail,
 * 65/66 = the nickname is needed), its message for the user and optional details.
 */
public class ResponseInfo {
    public final int code;
    public final String message;
    public final String details;

    public ResponseInfo(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public ResponseInfo(int code, String message) {
        this(code, message, null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public boolean isOk() {
        return code == 0;
    }
}
