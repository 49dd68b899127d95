package app.views;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Extra state kept for views, keyed weakly by the view so that it goes away with the view.
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> views = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
