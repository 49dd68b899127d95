package strings;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Small string, hash and list helpers that the data classes' toString and hashCode and the
 * debug texts share.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends the boolean and the suffix to a toString builder and finishes it. */
    public static String appendBoolean(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Same as {@link #appendBoolean}. */
    public static String finishBuilder(StringBuilder sb, boolean value, String suffix) {
        return appendBoolean(sb, value, suffix);
    }

    /** One step of a data class hashCode: adds the string's hash to the running value, then multiplies. */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** The prefix followed by the number, e.g. "negative size: -1". */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix followed by the value that had no name, e.g. "?touch=7". */
    public static String formatUnknown(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String toStringWithPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** True when the text holds at least one character that is not whitespace. */
    public static boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The element that lies the given count from the end: 1 gives the last one. */
    public static Object pick(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }

    /** Runs a layout's content with its change flags, then closes the node the layout opened. */
    public static void invokeContent(int flags, Function2<? super Composer, ? super Integer, ?> content, Composer composer, boolean endNode) {
        content.invoke(composer, flags);
        if (endNode) {
            composer.endNode();
        }
    }
}
