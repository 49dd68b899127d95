package textutil;

import kotlin.text.StringsKt;

/**
 * Character searches in strings (the Kotlin text functions, callable from Java).
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** Whether the text contains the character. */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.indexOf(text, c, 0, false) >= 0;
    }

    /** Whether the text starts with the character. */
    public static boolean startsWithChar(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(0) == c;
    }

    /** The text without its first {@code n} characters; n must not be negative. */
    public static String dropChars(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /**
     * The index of the first occurrence of the character from {@code startIndex}, or -1. The last
     * argument is the default-argument mask of the Kotlin function; the search is case-sensitive.
     */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
