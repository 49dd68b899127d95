package h1;

import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

/**
 * Accessibility helper of a view: g is the accessibility manager, i and j its enabled-state and
 * touch-exploration listeners, l the handler its pending check K is posted on.
 */
public class B_2 {
    public final AccessibilityManager g;
    public final AccessibilityManager.AccessibilityStateChangeListener i;
    public final AccessibilityManager.TouchExplorationStateChangeListener j;
    public final Handler l = new Handler(Looper.getMainLooper());
    public final Runnable K;

    public B_2(AccessibilityManager g, AccessibilityManager.AccessibilityStateChangeListener i,
               AccessibilityManager.TouchExplorationStateChangeListener j, Runnable K) {
        this.g = g;
        this.i = i;
        this.j = j;
        this.K = K;
    }
}
