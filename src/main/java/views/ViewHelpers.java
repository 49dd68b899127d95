package views;

import java.util.WeakHashMap;

/**
 * Per-view state kept while the views live: the map is keyed weakly by view, so an entry goes
 * away with its view.
 */
public final class ViewHelpers {

    /** Per-view entries, weakly keyed by the view. */
    public static final WeakHashMap viewMap = new WeakHashMap<>();

    private ViewHelpers() {
    }
}
