package lh;

import kotlin.text.StringsKt;

/**
 * Kotlin standard-library functions that the minified code calls through this merged holder
 * class, under their minified names.
 */
public final class o_2 {

    private o_2() {
    }

    /** {@code substringAfter(delimiter)}: the whole text when the delimiter is missing. */
    public static String h1(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** {@code isBlank}: empty or only whitespace. */
    public static boolean P0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
