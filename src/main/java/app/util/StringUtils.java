package app.util;

/**
 * Small string helpers: null-safe emptiness checks, a number with a prefix, a lenient int parse
 * and one hash step over a string.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, "" or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** prefix followed by the number, e.g. concat(7, "0") gives "07". */
    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    /** The text as a decimal int; 0 when it is null or not a number. */
    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One hash step: (hash + value.hashCode()) * multiplier; a null value adds 0. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
