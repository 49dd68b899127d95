package X1;

import android.util.TypedValue;

/**
 * androidx ResourcesCompat under the minified name the inlined drawable lookups read it by:
 * {@code a} is its per-thread scratch TypedValue (private in the library, so kept here).
 */
public final class j_2 {
    /** One reusable TypedValue per thread. */
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private j_2() {
    }
}
