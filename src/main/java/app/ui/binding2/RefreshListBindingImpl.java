/*
 * Drives the visibility of a FrameLayout and the SwipeRefreshLayout from two observable booleans
 * on the model, refreshing and showError. Setting the model, or a change in either observable, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-registers listeners on the current observables and writes both visibilities. The two views
 * always get opposite values: when refreshing or showError is true the FrameLayout is VISIBLE and
 * the refresh layout GONE, otherwise the reverse.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import belvador.ui.BaseBelvaDorViewModel;
import belvador.ui.TripsViewModel;
import com.welrira.R;

public final class RefreshListBindingImpl extends RefreshListBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Lists views that have ids but no binding expression. The values are their slots in the
    // bindings array, after the tagged views at 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.composeView, 3);
    sViewsWithIds.put(R.id.trips_list, 4);
  }
  /**
   * Bits: 0x1 means refreshing changed, 0x2 means showError changed, 0x4 means the model was set
   * and 0x8 means full invalidation. The -1 start value is replaced when the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView1;

  public RefreshListBindingImpl(@NonNull View root) {
    // mapBindings fills a five-slot array: tagged views at 0 (root RelativeLayout), 1
    // (FrameLayout) and 2 (SwipeRefreshLayout), and id-mapped views at 3 and 4.
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private RefreshListBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.ListView) bindings[4]
        );
    // Clears the binding tags that mapBindings used to locate these views; setRootTag then ties
    // the root view to this binding.
    this.refreshLayout.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than 5. A non-null object of the wrong type makes the cast
   * throw ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the binding id of the model variable
    if (5 == variableId) {
      setModel((TripsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setModel(@Nullable TripsViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // OR keeps any pending field-change bits, so a single pass handles both the new model and
        // those changes.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // localFieldId is the slot index given to updateRegistration: 0 for model.refreshing and 1
      // for model.showError. Returning true makes the base schedule a rebind.
      case 0 :
        return onChangeModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelRefreshing(androidx.databinding.ObservableBoolean Model_refreshing, int fieldId) {
    switch (fieldId) {
      // ObservableBoolean.set reports fieldId 0, the all-properties id; any other id is ignored
      // and returns false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeModelShowError(androidx.databinding.ObservableBoolean Model_showError, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock, so a change that arrives while views are being updated
    // sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Reads through BaseBelvaDorViewModel, so refreshing and showError come from that type. A
        // null model leaves every value false.
        BaseBelvaDorViewModel model = mModel;
        boolean isRefreshing = false;
        androidx.databinding.ObservableBoolean modelRefreshing = null;
        boolean modelShowError = false;
        androidx.databinding.ObservableBoolean modelShowError1 = null;
        int viewVISIBLEViewGONE = 0;
        int viewGONEViewVISIBLE = 0;
        boolean modelRefreshingModelShowError = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.refreshing
                    modelRefreshing = model.refreshing;
                }
                // Moves slot 0's listener to the current refreshing observable. A null observable,
                // as with a null model, just drops the listener.
                updateRegistration(0, modelRefreshing);


                if (modelRefreshing != null) {
                    // read model.refreshing.get()
                    isRefreshing = modelRefreshing.get();
                }


                if((dirtyFlags & 0xfL) != 0) {
                    // Chooses whether the showError block runs: 0x40 is set only when refreshing
                    // is false, because the OR below needs showError only in that case.
                    if(isRefreshing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // When refreshing is true this block is skipped, so on this pass showError is neither read
        // nor re-registered.
        if ((dirtyFlags & 0x40L) != 0) {



                if (model != null) {
                    // read model.showError
                    modelShowError1 = model.showError;
                }
                updateRegistration(1, modelShowError1);


                if (modelShowError1 != null) {
                    // read model.showError.get()
                    modelShowError = modelShowError1.get();
                }
        }

        // Example: refreshing false and showError true give true, so mboundView1 becomes VISIBLE
        // and refreshLayout GONE. Both false give FrameLayout GONE and refreshLayout VISIBLE.
        if((dirtyFlags & 0xfL) != 0) {

                    // model.refreshing || model.showError
                    modelRefreshingModelShowError = isRefreshing ? isRefreshing : modelShowError;
            if((dirtyFlags & 0xfL) != 0) {
                if(modelRefreshingModelShowError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(modelRefreshingModelShowError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // model.refreshing || model.showError ? View.GONE : View.VISIBLE
                    viewGONEViewVISIBLE = ((modelRefreshingModelShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // model.refreshing || model.showError ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((modelRefreshingModelShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Any pass with one of the four base bits set writes both visibilities, even when the
        // computed values match what the views already show.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewGONEViewVISIBLE);
        }
  }
}
