package app.util8;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup of the hand-written view bindings, under the short name those bindings call it by
 * (the minifier merged it into this class).
 */
public final class r_2 {

    private r_2() {
    }

    /**
     * The view with {@code id} among the children of {@code rootView} (searched in depth, the root
     * itself excluded), or null when none has it; same as ViewBindings.findChildViewById.
     */
    public static View H(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
