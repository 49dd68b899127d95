package splitutil;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Splitting text on string delimiters.
 */
public final class Splitter {
    private Splitter() {
    }

    /**
     * The parts of the text between the delimiters, case-sensitive, with at most {@code limit}
     * parts (0 for no limit). The last argument is the default-argument mask of the Kotlin
     * function.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
