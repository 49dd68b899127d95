package k0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.binding2.ContainerBinding;
import b6.NavMenuViewModel;
import pl.welrira.market.R;

/**
 * Binding of nav_menu_layout: the navigation menu pager with its page switcher, bound to a
 * NavMenuViewModel. The concrete binding the mapper builds for this layout is ToolbarBinding.
 */
public abstract class NavMenuBinding extends ContainerBinding {

    /** The bound view model, the layout's viewModel variable. */
    protected NavMenuViewModel mViewModel;

    protected NavMenuBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public NavMenuViewModel getViewModel() {
        return mViewModel;
    }

    /** Stores the view model and asks for a rebind. */
    public abstract void setViewModel(NavMenuViewModel viewModel);

    public static NavMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.nav_menu_layout, root, attachToRoot, null);
    }

    public static NavMenuBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.nav_menu_layout, null, false, null);
    }

    public static NavMenuBinding bind(View view) {
        return (NavMenuBinding) bind(null, view, R.layout.nav_menu_layout);
    }
}
