package debug;

/**
 * String building helpers behind the generated {@code toString()} methods and debug messages:
 * {@link #finish} appends the last value and the closing text to a builder and returns the
 * string, {@link #startBuilder} starts a builder from several parts.
 */
public final class DebugFormat {

    private DebugFormat() {
    }

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns its text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** As {@link #finish(StringBuilder, Object, String)} with a one-character suffix. */
    public static String finish(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Reports a value that reached a point no value should reach (a queued item with no one to
     * take it): always throws an IllegalStateException naming it.
     */
    public static void report(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }

    /** A new builder holding {@code parts} one after another, ready for more appends. */
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
