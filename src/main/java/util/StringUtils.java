package util;

/**
 * Concatenation and hash helpers for the data classes' toString and hashCode.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Appends the boolean and the suffix to a toString builder and finishes it. */
    public static String finishToString(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** One step of a data class hashCode: adds the boolean's hash to the running value, then multiplies. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One step of a data class hashCode: adds the string's hash to the running value, then multiplies. */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
