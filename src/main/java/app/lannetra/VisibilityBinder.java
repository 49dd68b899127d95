/*
 * Maps an ObservableBoolean to the fragment container's visibility: VISIBLE (0) when true and GONE
 * (8) when false.
 */
package app.lannetra;

import androidx.fragment.app.FragmentContainerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityBinder implements Function1 {
    public final int mode;
    public final FragmentContainerView container;

    public VisibilityBinder(FragmentContainerView view, int mode) {
        this.mode = mode;
        this.container = view;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) obj;
        // Both branches apply the same mapping, so the value of mode does not change the outcome.
        switch (mode) {
            case 0: {
                // Example: a false value sets 8, which hides the container and frees its layout
                // space.
                int visibility = observable.get() ? 0 : 8;
                container.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            default: {
                int visibility = observable.get() ? 0 : 8;
                container.setVisibility(visibility);
                return Unit.INSTANCE;
            }
        }
    }
}
