package collections;

import kotlin.jvm.functions.Function1;

/** Kotlin's {@code Array.joinToString} with its defaults. */
public final class ArrayJoins {

    private ArrayJoins() {
    }

    /**
     * Joins the elements: separator ", ", no prefix or postfix and each element's string form
     * wherever an argument is null or its bit is set in the defaults mask (1 separator, 2 prefix,
     * 4 postfix, 8 transform).
     */
    public static String join(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        CharSequence sep = (defaults & 1) != 0 || separator == null ? ", " : separator;
        CharSequence pre = (defaults & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (defaults & 4) != 0 || postfix == null ? "" : postfix;
        Function1 map = (defaults & 8) != 0 ? null : transform;
        StringBuilder sb = new StringBuilder(pre);
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(sep);
            }
            Object element = array[i];
            if (map != null) {
                sb.append((CharSequence) map.invoke(element));
            } else {
                sb.append(element);
            }
        }
        return sb.append(post).toString();
    }
}
