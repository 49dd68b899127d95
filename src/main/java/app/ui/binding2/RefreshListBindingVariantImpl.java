/*
 * Shows either a FrameLayout or the SwipeRefreshLayout, picked from the model's refreshing and
 * showError observable booleans. setModel and the two observables' change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings consumes those bits,
 * re-attaches listeners to whichever observables the current model holds, and sets the two views
 * to opposite visibilities. If either flag is true the FrameLayout is VISIBLE and the refresh
 * layout GONE; if both are false it is the other way round.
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

public final class RefreshListBindingVariantImpl extends RefreshListBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Lists id-only views and their indices in the bindings array; indices 0 to 2 are taken by
    // views carrying binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.composeView, 3);
    sViewsWithIds.put(R.id.trips_list, 4);
  }
  /**
   * Bit 0x1 marks a refreshing change, 0x2 a showError change, 0x4 a new model and 0x8
   * invalidateAll. The constructor's invalidateAll replaces the -1 start value.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView1;

  public RefreshListBindingVariantImpl(@NonNull View root) {
    // The 5 is the length of the bindings array: root RelativeLayout at 0, FrameLayout at 1,
    // SwipeRefreshLayout at 2, and the id-mapped ComposeView and ListView at 3 and 4.
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private RefreshListBindingVariantImpl(View root, Object[] bindings) {
    super(null, root
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.ListView) bindings[4]
        );
    // Removes the tags used while mapping views. setRootTag afterwards lets this binding be found
    // from its root view.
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
   * Only id 5 is accepted; any other id returns false. Passing an object that is not a
   * TripsViewModel throws ClassCastException at the cast.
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
        // Uses OR rather than assignment, so observable changes not yet bound are kept alongside
        // the model bit.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 holds model.refreshing and slot 1 holds model.showError, matching the
      // updateRegistration calls in executeBindings. A true result asks the base class to rebind.
      case 0 :
        return onChangeModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelRefreshing(androidx.databinding.ObservableBoolean Model_refreshing, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, which ObservableBoolean.set reports, marks the field dirty.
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
    // Taking and zeroing the bits inside the lock means a callback during view updates re-marks
    // the binding for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // The TripsViewModel is used as a BaseBelvaDorViewModel. With a null model, neither
        // observable is read and both booleans stay false.
        BaseBelvaDorViewModel model = mModel;
        int viewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelRefreshing = null;
        boolean modelRefreshingModelShowError = false;
        androidx.databinding.ObservableBoolean modelShowError1 = null;
        int viewGONEViewVISIBLE = 0;
        boolean isRefreshing = false;
        boolean modelShowError = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.refreshing
                    modelRefreshing = model.refreshing;
                }
                // Re-points listener slot 0 at the refreshing observable of the current model, so
                // a replaced model stops driving the views. Null removes the listener.
                updateRegistration(0, modelRefreshing);


                if (modelRefreshing != null) {
                    // read model.refreshing.get()
                    isRefreshing = modelRefreshing.get();
                }


                if((dirtyFlags & 0xfL) != 0) {
                    // Sets 0x80 when refreshing is true and 0x40 when it is false; only 0x40 is
                    // tested later, to decide whether showError must be read.
                    if(isRefreshing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Skipped whenever refreshing is true, because the OR is already decided. Slot 1 is then
        // not updated on this pass.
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

        // Example: refreshing true, with showError unread, gives true: mboundView1 VISIBLE and
        // refreshLayout GONE. With refreshing false and showError false, mboundView1 is GONE and
        // refreshLayout VISIBLE.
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
        // Both views are written on every pass that had any of the bits 0x1 to 0x8 set.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewGONEViewVISIBLE);
        }
  }
}
