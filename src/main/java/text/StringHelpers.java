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
}
