package app.views;

import java.util.WeakHashMap;

/**
 * Registry of views and the property animators running on them, as androidx's ViewCompat keeps
 * it (privately); weakly keyed, so a view that is gone drops out.
 */
public final class P_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private P_2() {
    }
}
