/*
 * Declares the views of a search screen layout for data binding with a SearchViewModel, and
 * inflates that layout through ViewDataBinding with the default binding component. Subclasses
 * implement setViewModel and the binding work. This class stores the views, keeps the model field
 * and reserves no observable slots in the base class.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrira.ui.activity.search.NoSearchResultsView;
import com.welrira.view.NaviAutoCompleteTextView;

import app.presenter.SearchViewModel;

public abstract class SearchScreenBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block; being final, it does not change after that.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final FrameLayout firstFrameLayout;
    public final ImageButton firstImageButton;
    public final FrameLayout secondFrameLayout;
    public final ConstraintLayout firstConstraintLayout;
    public final ConstraintLayout secondConstraintLayout;
    public final NaviAutoCompleteTextView autoCompleteTextView;
    public final TextView textView;
    public final NoSearchResultsView noSearchResultsView;
    public final View firstView;
    public final ProgressBar progressBar;
    public final ImageButton secondImageButton;
    public final View secondView;
    public final GridView gridView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout thirdConstraintLayout;
    public final View thirdView;

    /** The layout's root view (the second ConstraintLayout), under the name the mapper uses. */
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchScreenBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, FrameLayout frameLayout, ImageButton imageButton, FrameLayout frameLayout2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, NaviAutoCompleteTextView naviAutoCompleteTextView, TextView textView, NoSearchResultsView noSearchResultsView, View view2, ProgressBar progressBar, ImageButton imageButton2, View view3, GridView gridView, RecyclerView recyclerView, ConstraintLayout constraintLayout3, View view4) {
        // 0 local field slots: this base class registers no observables itself.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.firstFrameLayout = frameLayout;
        this.firstImageButton = imageButton;
        this.secondFrameLayout = frameLayout2;
        this.firstConstraintLayout = constraintLayout;
        // secondConstraintLayout and rootLayout are the same view object, so the two names are
        // interchangeable.
        this.secondConstraintLayout = constraintLayout2;
        this.rootLayout = constraintLayout2;
        this.autoCompleteTextView = naviAutoCompleteTextView;
        this.textView = textView;
        this.noSearchResultsView = noSearchResultsView;
        this.firstView = view2;
        this.progressBar = progressBar;
        this.secondImageButton = imageButton2;
        this.secondView = view3;
        this.gridView = gridView;
        this.recyclerView = recyclerView;
        this.thirdConstraintLayout = constraintLayout3;
        this.thirdView = view4;
    }

    /** The bound view model, the layout's viewModel variable. */
    protected SearchViewModel mViewModel;

    /**
     * Returns whatever mViewModel holds, which is null until something assigns it. The field is
     * protected, so subclasses can set it directly.
     */
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the search bar layout (portrait or landscape variant, picked by the binding
     * mapper from the inflated tree's tag) under root.
     */
    public static SearchScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns a ViewDataBinding, so this cast throws ClassCastException if the
        // layout yields another binding type. With a null root, attachToRoot has no effect on
        // inflation.
        return (SearchScreenBinding) ViewDataBinding.inflateInternal(inflater, com.welrira.R.layout.mapbox_search_bar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Stores the view model and asks for a rebind. */
    public abstract void setViewModel(SearchViewModel viewModel);
}
