package text;

import kotlin.text.StringsKt;

/**
 * String helpers shared across the app: Kotlin string functions reachable from Java, the
 * concatenation and hash helpers that data classes use for toString and hashCode, and the
 * mapping between settings dialog types and intent actions.
 */
public final class StringUtils {
    /** Prefix of the intent action that carries a settings dialog type. */
    private static final String ACTION_PREFIX = "com.welrira.settings.dialog.";

    private StringUtils() {
    }

    /** Appends the boolean and the suffix to a data class's toString builder and finishes it. */
    public static String appendAndBuild(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** One step of a data class hashCode: adds the string's hash to the running value, then multiplies. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Same step as {@link #combineHash}. */
    public static int hashString(int hash, int multiplier, String value) {
        return combineHash(hash, multiplier, value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Joins the parts with nothing between them. */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Index of the string from the start index; the last argument is the default-argument mask of
     * the compiled Kotlin call and does not change the search.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** The part after the last delimiter, or missingValue when the delimiter is absent. */
    public static String substringAfterLast(char delimiter, String text, String missingValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingValue);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isNullOrEmpty(text);
    }

    /** Intent action for a settings dialog type (the 1-based value of the unboxed type enum). */
    public static String toAction(int type) {
        return ACTION_PREFIX + type;
    }

    /** Dialog type read back from an action made by {@link #toAction}; 0 for any other action. */
    public static int fromAction(String action) {
        if (action == null || !action.startsWith(ACTION_PREFIX)) {
            return 0;
        }
        try {
            return Integer.parseInt(action.substring(ACTION_PREFIX.length()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The settings dialog type of an intent action; the same as {@link #fromAction}. */
    public static int actionCode(String action) {
        return fromAction(action);
    }
}
