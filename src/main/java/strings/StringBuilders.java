package strings;

/**
 * String builders started from text and int parts, for log lines.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the five parts in order; the caller appends the rest. */
    public static StringBuilder of(String first, int second, String third, int fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    /** Appends the four parts to builder in order. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
