package text;

import java.util.List;

/**
 * Kotlin's splitting and prefix checks, callable from Java.
 */
public final class StringsKt {
    private StringsKt() {
    }

    /**
     * Splits the text at the delimiters into at most limit parts (0 for no limit); the last
     * argument is the default-argument mask of the compiled Kotlin call.
     */
    public static List<String> a1(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
