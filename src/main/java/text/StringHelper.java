package text;

/**
 * String builder helpers for generated texts.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** Appends the two parts to the builder and returns the whole text. */
    public static String appendAll(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
