package app.ui.binding2;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a FragmentContainerView so it can be handled as a ViewBinding.
 */
public final class FragmentContainerHolder implements ViewBinding {
    public final FragmentContainerView view;

    public FragmentContainerHolder(FragmentContainerView fragmentContainerView) {
        this.view = fragmentContainerView;
    }

    @Override
    public final View getRoot() {
        // The container itself is the root view.
        return this.view;
    }
}
