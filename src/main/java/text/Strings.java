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
}
