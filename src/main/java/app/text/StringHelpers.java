package app.text;

/**
 * Small string builders for log lines.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The prefix followed by the value, e.g. "Trip: 42". */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }
}
