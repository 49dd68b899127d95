package textutil;

import kotlin.text.StringsKt;

/**
 * Blank checks on nullable text.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /** Whether the text is null, empty or only whitespace. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
