package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup of the hand-written view bindings.
 */
public final class AnimatedVisibilityHelper {

    private AnimatedVisibilityHelper() {
    }

    /**
     * The view with {@code id} among the children of {@code rootView} (searched in depth, the
     * root itself excluded), or null when none has it or the root has no children.
     */
    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
