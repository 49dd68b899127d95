package strings;

/**
 * String concatenation for messages and labels.
 */
public final class ActionParser {
    private ActionParser() {
    }

    /** The value between prefix and suffix, e.g. "+5%". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
