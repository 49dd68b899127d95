package strings;

import kotlin.text.StringsKt;

/**
 * Text helpers for the floating navigation panel.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text with every {@code oldChar} replaced by {@code thinSpace}, e.g. a hair space in "12 30". */
    public static String withThinSpaces(String text, char oldChar, char thinSpace) {
        return StringsKt.replace(text, oldChar, thinSpace, false);
    }
}
