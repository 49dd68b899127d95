package e.g.L;

import android.app.Activity;

/** Shows fragments on behalf of a screen (the legacy settings screens). */
public interface FragmentHelper {
    /** The screen the fragments are shown in. */
    Activity getActivity();
}
