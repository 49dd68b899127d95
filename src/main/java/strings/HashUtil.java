package strings;

/**
 * StringBuilder shortcuts for texts put together from parts.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** Appends the number and the suffix to a toString builder and finishes it. */
    public static String appendWithSuffix(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The id between the prefix and the suffix, e.g. a path ending in "/view". */
    public static String buildPath(long id, String prefix, String suffix) {
        return prefix + id + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
