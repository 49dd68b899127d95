/*
 * Holds a search screen's views and the SearchViewModel a subclass binds them to. The views are a
 * container frame, a text input with clear and voice buttons, a results list and a no-results
 * view. Subclasses implement setViewModel and the binding passes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.SearchViewModel;

import com.welrira.ui.activity.search.NoSearchResultsView;
import com.welrira.view.NaviAutoCompleteTextView;

public abstract class SearchBinding extends androidx.databinding.ViewDataBinding {
   public final FrameLayout mContainer;
   public final ImageButton mClearButton;
   public final RecyclerView mResultsList;
   public final NoSearchResultsView mNoResultsView;
   public final NaviAutoCompleteTextView mSearchInput;
   public final ImageButton mVoiceButton;
   /**
    * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
    */
   public SearchViewModel mViewModel;

   public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout container, ImageButton clearButton, NaviAutoCompleteTextView searchInput, NoSearchResultsView noResultsView, ImageButton voiceButton, RecyclerView resultsList) {
      // Reserves 11 observable slots for the subclass's bindings.
      super(bindingComponent, root, 11);
      this.mContainer = container;
      this.mClearButton = clearButton;
      // Constructor parameters follow a different order from the fields: the search input comes
      // third, after the container and the clear button.
      this.mSearchInput = searchInput;
      this.mNoResultsView = noResultsView;
      this.mVoiceButton = voiceButton;
      this.mResultsList = resultsList;
   }

   public SearchViewModel getViewModel() {
      return mViewModel;
   }

   /** Stores the view model and asks for a rebind. */
   public abstract void setViewModel(SearchViewModel viewModel);
}
