package text;

/**
 * StringBuilder shortcuts for texts put together from parts.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** Appends the three parts to the builder and returns the whole text. */
    public static String concat(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
