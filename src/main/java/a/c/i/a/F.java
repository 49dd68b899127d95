package a.c.i.a;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the settings screens. Only the member its callers here use is written: swapping
 * a view for another in the same slot of its parent.
 */
public final class F {
    private F() {
    }

    /**
     * Puts replacement where original stands: same parent, same child index, same layout params;
     * original is removed. Nothing happens when original is not attached to a parent.
     */
    public static void a(View original, View replacement) {
        if (!(original.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) original.getParent();
        int index = parent.indexOfChild(original);
        ViewGroup.LayoutParams params = original.getLayoutParams();
        parent.removeViewAt(index);
        if (params != null) {
            parent.addView(replacement, index, params);
        } else {
            parent.addView(replacement, index);
        }
    }
}
