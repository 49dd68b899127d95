package e.g.V.c;

import android.app.Activity;

import e.g.L.FragmentHelper;

/**
 * The fragment helper of a legacy settings screen: the fragments go into {@code activity};
 * {@code parent} is the helper of an enclosing screen, or null for a top-level screen.
 */
public final class DefaultFragmentHelper implements FragmentHelper {
    public final Activity activity;
    public final FragmentHelper parent;

    public DefaultFragmentHelper(Activity activity, FragmentHelper parent) {
        this.activity = activity;
        this.parent = parent;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
