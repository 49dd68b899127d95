package app.flow;

/**
 * Only EMAIL sets this flag; the codes are not kept.
 */
public enum LoginType {
    STANDARD("std"),
    MSISDN("msisdn"),
    EMAIL("email");

    public final boolean isEmail;

    LoginType(String str) {
        this.isEmail = str.equals("email");
    }
}
