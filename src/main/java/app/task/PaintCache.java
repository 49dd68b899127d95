package app.task;

/**
 * The per-thread Paint used to derive typefaces with font variation settings (the same role as
 * Compose's hidden TypefaceCompatApi26 thread-local paint), so each thread reuses one Paint.
 */
public final class PaintCache {
    /** The cached Paint of the current thread, or null before first use. */
    public static final ThreadLocal<android.graphics.Paint> PAINT = new ThreadLocal<>();

    private PaintCache() {
    }
}
