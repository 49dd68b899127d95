package strings;

/**
 * String builders for exception messages.
 */
public final class DebugFormat {
    private DebugFormat() {
    }

    /** A builder holding the three parts in order; the caller appends the rest. */
    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
