package util;

/**
 * One short-tagged entry of the authorization log summary (AuthorizeTask): the tag names the
 * field, the value is what the server sent (null when absent).
 */
public final class AuthInterceptor {
    public final String tag;
    public final Object value;

    public AuthInterceptor(String tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public String toString() {
        return this.tag + ": " + this.value;
    }
}
