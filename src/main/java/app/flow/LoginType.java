package app.flow;

/**
 * Only EMAIL sets this flag; the codes are not kept.
 */
public enum LoginType {
    STANDARD("std"),
    MSISDN("msisdn"),
    EMAIL("email");

    public final boolean isEmail;
    /** The same flag as isEmail: whether this login type is the one in use. */
    public final boolean enabled;

    LoginType(String str) {
        this.isEmail = str.equals("email");
        this.enabled = this.isEmail;
    }
}
