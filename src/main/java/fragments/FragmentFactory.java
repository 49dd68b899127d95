/*
 * Builds a fragment of the given class through its declared no-argument constructor and sets the
 * arguments bundle only when one is given; any reflective failure becomes an
 * IllegalArgumentException that keeps the cause.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Creates fragments by class (public no-argument constructor) with their arguments. */
public final class FragmentFactory {
    private FragmentFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T create(Context context, Class<?> fragmentClass, Bundle arguments) {
        try {
            // The cast is unchecked, so a class that is not the caller's T throws
            // ClassCastException where the result is assigned, not here.
            T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
            if (arguments != null) {
                fragment.setArguments(arguments);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + fragmentClass, e);
        }
    }
}
