package app.text;

/**
 * Small steps shared by the generated equals/hashCode/toString code of the model classes: one
 * hash step over a string, the last field and closing bracket of a toString, and plain string
 * joins and searches.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** One hash step: (hash + value.hashCode()) * multiplier; a null value adds 0. */
    public static int e(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, String value) {
        return e(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, String value) {
        return e(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return e(hash, multiplier, value);
    }

    /** Appends the last value and the closing text, and returns the built string. */
    public static String appendFlagAndClose(StringBuilder sb, boolean value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String finishWith(StringBuilder sb, boolean value, String close) {
        return appendFlagAndClose(sb, value, close);
    }

    public static String appendAndBuild(StringBuilder sb, boolean value, String close) {
        return appendFlagAndClose(sb, value, close);
    }

    /** first + separator + second. */
    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    /**
     * Index of needle in text from start; the mask names the arguments left at their defaults
     * (bit 1: start index, taken as 0).
     */
    public static int indexOf(CharSequence text, int start, int mask, String needle) {
        int from = (mask & 2) != 0 ? 0 : start;
        return text.toString().indexOf(needle, from);
    }
}
