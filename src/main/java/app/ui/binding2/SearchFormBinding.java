/*
 * Layout binding for a search form that keeps a table from view ids to binding-array indices and
 * otherwise hands its views straight to SearchScreenBinding. It watches no observables, so its
 * rebind cycle only sets and clears mDirtyFlags: invalidateAll sets the value 1, executeBindings
 * resets it to 0 without touching any view, and setViewModel stores the model and announces
 * property id 5.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrira.ui.activity.search.NoSearchResultsView;
import com.welrira.view.NaviAutoCompleteTextView;

public final class SearchFormBinding extends SearchScreenBinding
{
  /**
   * Maps each view id of the layout to its index in the bound-view array, 1 to 17; index 0 has no
   * entry.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Nonzero while a rebind is pending; only invalidateAll sets it, and only executeBindings clears
   * it.
   */
  public long mDirtyFlags;

  static
  {
    sViewsWithIds.put(2131362638, 1);
    sViewsWithIds.put(2131362639, 2);
    sViewsWithIds.put(2131363304, 3);
    sViewsWithIds.put(2131363740, 4);
    sViewsWithIds.put(2131362634, 5);
    sViewsWithIds.put(2131362633, 6);
    sViewsWithIds.put(2131361965, 7);
    sViewsWithIds.put(2131362726, 8);
    sViewsWithIds.put(2131363146, 9);
    sViewsWithIds.put(2131363226, 10);
    sViewsWithIds.put(2131363038, 11);
    sViewsWithIds.put(2131362060, 12);
    sViewsWithIds.put(2131363396, 13);
    sViewsWithIds.put(2131362902, 14);
    sViewsWithIds.put(2131363487, 15);
    sViewsWithIds.put(2131363397, 16);
    sViewsWithIds.put(2131362907, 17);
  }

  public SearchFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final ImageView imageView, final FrameLayout frameLayout, final ImageButton imageButton, final FrameLayout secondFrameLayout, final ConstraintLayout constraintLayout, final ConstraintLayout secondConstraintLayout, final NaviAutoCompleteTextView searchInput, final TextView textView, final NoSearchResultsView noSearchResultsView, final View divider, final ProgressBar progressBar, final ImageButton secondImageButton, final View secondDivider, final GridView gridView, final RecyclerView recyclerView, final ConstraintLayout thirdConstraintLayout, final View thirdDivider)
  {
    // All seventeen views are handed to the base constructor unchanged and in the same order.
    super(bindingComponent, root, imageView, frameLayout, imageButton, secondFrameLayout, constraintLayout, secondConstraintLayout, searchInput, textView, noSearchResultsView, divider, progressBar, secondImageButton, secondDivider, gridView, recyclerView, thirdConstraintLayout, thirdDivider);
  }
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
  {
    // No observable slots are used here, so a field change never asks for a rebind.
    return false;
  }
  public final void invalidateAll()
  {
    synchronized(this)
    {
          mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings()
  {
    synchronized(this)
    {
      // No view is updated; clearing the flags is what lets hasPendingBindings report false after
      // a rebind.
      mDirtyFlags = 0;
    }
  }
  @Override
  public final void setViewModel(app.presenter.SearchViewModel viewModel)
  {
    this.mViewModel = viewModel;
    // Tells property listeners that id 5 changed, then schedules a rebind; mDirtyFlags is left as
    // it is.
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized(this)
    {
      // True only between invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as set and nothing is stored; the model goes in through
    // setViewModel.
    boolean variableSet = true;
    return variableSet;
  }

  /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
  public static final SparseIntArray indexByViewId = sViewsWithIds;
}
