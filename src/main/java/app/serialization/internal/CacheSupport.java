package app.serialization.internal;

/**
 * Whether the serializer caches can key their entries by {@code java.lang.ClassValue} (present
 * from Android 14 and on every desktop JVM); without it they fall back to concurrent maps.
 */
public final class CacheSupport {
    /** True when {@code java.lang.ClassValue} can be loaded. */
    public static final boolean available = detect();

    private CacheSupport() {
    }

    private static boolean detect() {
        try {
            Class.forName("java.lang.ClassValue");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
