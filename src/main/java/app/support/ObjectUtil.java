package app.support;

/**
 * Null-safe comparisons for the equals methods of the model classes.
 */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
