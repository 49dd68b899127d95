package support;

import kotlin.text.StringsKt;

/**
 * Emptiness checks for texts that may be null.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text holds at least one character that is not whitespace. */
    public static boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
