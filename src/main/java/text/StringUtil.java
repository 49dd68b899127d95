package text;

import kotlin.text.StringsKt;

/**
 * Kotlin string comparisons and replacement, callable from Java.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** Puts the separator in place of every occurrence of the delimiter, e.g. " | " by a line break. */
    public static String joinWithSeparator(String text, String delimiter, String separator) {
        return StringsKt.replace(text, delimiter, separator, false);
    }

    /** True when the text holds the pattern anywhere. */
    public static boolean matches(String text, String pattern, boolean ignoreCase) {
        return StringsKt.contains(text, pattern, ignoreCase);
    }

    /**
     * Whether length characters of the text from thisOffset equal those of other from
     * otherOffset.
     */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** Replaces every occurrence of oldValue, case-sensitively. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
