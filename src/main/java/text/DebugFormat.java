package text;

/**
 * Finishing steps of generated toString texts: the last field value and the closing text.
 */
public final class DebugFormat {
    private DebugFormat() {
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends the last value and the closing character, and returns the whole text. */
    public static String finish(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Same as {@link #finish(StringBuilder, Object, String)}. */
    public static String concat(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }
}
