package utils;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Emptiness checks for texts that may be null, and reading a list from its end.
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

    /** The element that lies the given count from the end: 1 gives the last one. */
    public static Object lastElement(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }
}
