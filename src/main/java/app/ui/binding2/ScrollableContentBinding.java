/*
 * Abstract binding for a scrollable screen that holds seven views and a RecommendViewModel.
 * ProfileScreenBinding supplies the views from its bindings array and reads viewModel in
 * executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;

import app.recommend.RecommendViewModel;

import com.welrira.view.LinkifiedTextView;
import com.welrira.view.NaviButton;
import com.welrira.view.NaviTextView;

public abstract class ScrollableContentBinding extends androidx.databinding.ViewDataBinding {
    public final View bottomView;
    public final Group contentGroup;
    public final NaviButton actionButton;
    public final LinkifiedTextView linkText;
    public final ScrollView scrollContainer;
    public final View topView;
    public final NaviTextView titleView;
    /**
     * Not final and not set by the constructor, so it is null until a subclass's setViewModel
     * stores it; getViewModel returns it as is.
     */
    public RecommendViewModel viewModel;

    public ScrollableContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, View view, View view2, NaviTextView titleView, Group group, ScrollView scrollView, LinkifiedTextView linkifiedTextView, NaviButton naviButton) {
        // Declares six local observed fields, matching the ids 0 to 5 that ProfileScreenBinding
        // registers.
        super(bindingComponent, rootView, 6);
        this.topView = view;
        this.bottomView = view2;
        this.titleView = titleView;
        this.contentGroup = group;
        this.scrollContainer = scrollView;
        this.linkText = linkifiedTextView;
        this.actionButton = naviButton;
    }

    public RecommendViewModel getViewModel() {
        return viewModel;
    }

    /** Stores the view model and asks for a rebind. */
    public abstract void setViewModel(RecommendViewModel viewModel);
}
