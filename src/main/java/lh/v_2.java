package lh;

import kotlin.text.StringsKt;

/**
 * Kotlin standard-library functions that the minified code calls through this merged holder
 * class, under their minified names.
 */
public final class v_2 {

    private v_2() {
    }

    /** {@code replace(old, new)}: every occurrence, case-sensitively. */
    public static String z0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** {@code replace(oldChar, newChar)}: every occurrence, case-sensitively. */
    public static String y0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** {@code startsWith(prefix, ignoreCase)}. */
    public static boolean B0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** {@code endsWith(suffix, ignoreCase)}. */
    public static boolean t0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
