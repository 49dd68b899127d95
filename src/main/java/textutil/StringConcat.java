package textutil;

/**
 * String concatenation for messages.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** The value between prefix and suffix, e.g. "RSE with messageId= 12; errorResponse is null". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the value and then the suffix to the builder and returns the builder's text. */
    public static String longWithSuffix(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
