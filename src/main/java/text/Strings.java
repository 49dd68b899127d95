package text;

import kotlin.text.StringsKt;

/**
 * Formatting and prefix helpers for log and message texts.
 */
public final class Strings {
    private Strings() {
    }

    /** Fills the format's placeholders, e.g. "%s" with a place name. */
    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /** The prefix followed by the number, e.g. "Number of channels: 3". */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * The index of the first occurrence of the character from {@code startIndex}, or -1. The last
     * argument is the default-argument mask of the Kotlin function; the search is case-sensitive.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
