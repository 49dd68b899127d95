package base.core.util;

/** Small object helpers. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
