package strings;

import kotlin.text.StringsKt;

/**
 * Text repetition.
 */
public final class RepeatOps {
    private RepeatOps() {
    }

    /** The text repeated {@code n} times, e.g. "[][]" for 2 and "[]"; n must not be negative. */
    public static String repeat(int n, CharSequence text) {
        return StringsKt.repeat(text, n);
    }
}
