package text;

/**
 * String building helpers for log lines and labels.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /** A builder started with the text. */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /** Same as {@link #builder}. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The two texts joined. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends the value and the closing text, and returns the whole text, e.g. "S1(Centre)". */
    public static String close(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
