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
}
