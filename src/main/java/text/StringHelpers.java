package text;

/**
 * Kotlin string functions (kotlin.text) in the static form the app's Java code calls them.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The text without leading and trailing whitespace, as Kotlin's trim(): Unicode whitespace counts. */
    public static String trimmed(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    /** The part after the first {@code delimiter}, as Kotlin's substringAfter: the whole text when it is missing. */
    public static String substringAfter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }

    /** The part before the first {@code delimiter}, as Kotlin's substringBefore: the whole text when it is missing. */
    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    /**
     * The text split at each of the {@code delimiters}, as Kotlin's split (case-sensitive);
     * {@code limit} 0 means no limit. {@code defaults} is the mask of arguments the Kotlin caller
     * left at their defaults: with bit 2 (ignoreCase) or 4 (limit) set, that argument keeps its
     * default.
     */
    public static java.util.List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        int effectiveLimit = (defaults & 4) != 0 ? 0 : limit;
        return kotlin.text.StringsKt.split(text, delimiters, false, effectiveLimit);
    }
}
