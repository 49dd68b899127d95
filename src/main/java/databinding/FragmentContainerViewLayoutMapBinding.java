package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import pl.welrira.market.R;

/**
 * View binding of map_layout_inflater: a layout whose root is the FragmentContainerView that hosts
 * the map fragment, with no other views.
 */
public final class FragmentContainerViewLayoutMapBinding implements ViewBinding {

    private final FragmentContainerView rootView;

    public FragmentContainerViewLayoutMapBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static FragmentContainerViewLayoutMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, then adds the root to parent by hand when asked to. */
    public static FragmentContainerViewLayoutMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_layout_inflater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentContainerViewLayoutMapBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentContainerViewLayoutMapBinding((FragmentContainerView) rootView);
    }
}
