package strings;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin text functions callable from Java: split, trim and blank check.
 */
public final class TextOps {
    private TextOps() {
    }

    /** The parts of the text between the delimiter characters, without a limit. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
