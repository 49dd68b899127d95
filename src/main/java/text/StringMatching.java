package text;

import kotlin.text.StringsKt;

/**
 * Prefix matching on strings.
 */
public final class StringMatching {
    private StringMatching() {
    }

    /** Whether the text starts with the prefix, optionally ignoring case. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
