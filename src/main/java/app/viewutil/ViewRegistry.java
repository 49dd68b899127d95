package app.viewutil;

import android.view.View;
import java.util.WeakHashMap;

/** Per-view entries, weakly keyed so views can be collected: the same map as app.views.ViewRegistry.views. */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> entries = app.views.ViewRegistry.views;

    private ViewRegistry() {
    }
}
