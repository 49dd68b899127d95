package app.util;

/**
 * Steps of the generated toString methods and log lines: the last value with the closing text,
 * or the start of a message alternating text and values.
 */
public final class DebugFormat {
    private DebugFormat() {
    }

    public static String finish(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String close) {
        return finish(sb, value, close);
    }

    /** A builder holding a, b, c, d and e in order, for the caller to continue. */
    public static StringBuilder format(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
