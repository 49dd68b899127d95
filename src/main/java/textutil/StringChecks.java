package textutil;

import kotlin.text.StringsKt;

/**
 * Blank checks on text.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
