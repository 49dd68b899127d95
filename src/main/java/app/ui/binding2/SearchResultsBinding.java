/*
 * Layout binding for a search results screen that records which view ids map to which
 * binding-array indices and passes every view through to SearchScreenBinding. Since no observable
 * slot is used, rebinding amounts to bookkeeping: invalidateAll puts 1 into mDirtyFlags,
 * executeBindings sets it back to 0 and updates no view, and setViewModel stores the model and
 * signals property id 5.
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

public final class SearchResultsBinding extends SearchScreenBinding
{
  /**
   * View-id table with sixteen entries mapping to indices 1 to 16 of the bound-view array; index 0
   * is not listed.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Holds 1 after invalidateAll until the next executeBindings and 0 otherwise.
   */
  public long mDirtyFlags;

  static
  {
    sViewsWithIds.put(2131363739, 1);
    sViewsWithIds.put(2131363304, 2);
    sViewsWithIds.put(2131363740, 3);
    sViewsWithIds.put(2131362634, 4);
    sViewsWithIds.put(2131362633, 5);
    sViewsWithIds.put(2131361965, 6);
    sViewsWithIds.put(2131362726, 7);
    sViewsWithIds.put(2131363146, 8);
    sViewsWithIds.put(2131363226, 9);
    sViewsWithIds.put(2131362060, 10);
    sViewsWithIds.put(2131363396, 11);
    sViewsWithIds.put(2131363741, 12);
    sViewsWithIds.put(2131362902, 13);
    sViewsWithIds.put(2131363487, 14);
    sViewsWithIds.put(2131363397, 15);
    sViewsWithIds.put(2131362907, 16);
  }

  public SearchResultsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final ImageView imageView, final FrameLayout frameLayout, final ImageButton imageButton, final FrameLayout secondFrameLayout, final ConstraintLayout constraintLayout, final ConstraintLayout secondConstraintLayout, final NaviAutoCompleteTextView searchInput, final TextView textView, final NoSearchResultsView noSearchResultsView, final View divider, final ProgressBar progressBar, final ImageButton secondImageButton, final View secondDivider, final GridView gridView, final RecyclerView recyclerView, final ConstraintLayout thirdConstraintLayout, final View thirdDivider)
  {
    // The seventeen views reach the base constructor in the order they arrive; this class keeps no
    // view fields of its own.
    super(bindingComponent, root, imageView, frameLayout, imageButton, secondFrameLayout, constraintLayout, secondConstraintLayout, searchInput, textView, noSearchResultsView, divider, progressBar, secondImageButton, secondDivider, gridView, recyclerView, thirdConstraintLayout, thirdDivider);
  }
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
  {
    // Nothing is observed, so a change report is never turned into a rebind request.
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
      // Resetting the flags is all a rebind does here, which lets hasPendingBindings go back to
      // false.
      mDirtyFlags = 0;
    }
  }
  @Override
  public final void setViewModel(app.presenter.SearchViewModel viewModel)
  {
    this.mViewModel = viewModel;
    // Signals property id 5 to listeners and schedules a rebind without changing mDirtyFlags.
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized(this)
    {
      if (mDirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id and keeps nothing; the model is set through setViewModel.
    boolean variableSet = true;
    return variableSet;
  }

  /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
  public static final SparseIntArray indexByViewId = sViewsWithIds;
}
