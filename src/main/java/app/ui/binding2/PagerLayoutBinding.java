/*
 * Base for the pager layout binding: holds the root RelativeLayout, a ComposeView, two fragment
 * containers, a ViewPager2 and the view model, and leaves setViewModel and the rebinding logic to
 * subclasses such as FragmentPagerBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import belvador.ui.BelvaDorViewModel;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    public final ComposeView composeView;
    public final FragmentContainerView fragmentContainerView;
    public final FragmentContainerView fragmentContainerView2;

    /**
     * Public so subclasses read it directly in executeBindings and store into it from their
     * setViewModel.
     */
    public BelvaDorViewModel mViewModel;
    public final RelativeLayout rootView;
    public final ViewPager2 viewPagerItems;

    public PagerLayoutBinding(DataBindingComponent bindingComponent, View view, RelativeLayout relativeLayout, ComposeView composeView, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, ViewPager2 viewPager2) {
        // The 2 is the number of observable local fields, ids 0 and 1, that the subclass
        // registers.
        super(bindingComponent, view, 2);
        this.rootView = relativeLayout;
        this.composeView = composeView;
        this.fragmentContainerView = fragmentContainerView;
        this.fragmentContainerView2 = fragmentContainerView2;
        this.viewPagerItems = viewPager2;
    }

    /** The view model the layout's expressions read; null until set. */
    public BelvaDorViewModel getViewModel() {
        return this.mViewModel;
    }

    /** Sets the view model the layout's expressions read. */
    public abstract void setViewModel(BelvaDorViewModel viewModel);
}
