/*
 * One static map links views to objects; an entry goes once its view is garbage collected.
 */
package app.viewcompat;

import android.view.View;
import java.util.WeakHashMap;

/** Per-view animators, weakly keyed. */
public final class ViewHelper {
    public static final WeakHashMap<View, Object> animatorMap = new WeakHashMap<>();

    private ViewHelper() {
    }
}
