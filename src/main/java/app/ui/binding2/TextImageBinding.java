/*
 * Binds a SummaryViewModel to the inherited titleText, valueText and iconImage views through three
 * ObservableInt resource ids. The model's observables sit in local slots 0 to 2, and each change
 * sets one bit in dirtyFlags. setViewModel sets 0x8 and invalidateAll sets 0x10, and both reach
 * all three views. executeBindings takes the bits, refreshes registrations and values for the
 * matching slots, and applies the resources to the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.welrira.view.NaviTextView;

import summary.SummaryViewModel;

public final class TextImageBinding extends ThreeTextImageBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362030, 4);
        sViewsWithIds.put(2131362033, 5);
    }
    /**
     * Bits: 0x1 titleRes, 0x2 valueRes, 0x4 iconRes, 0x8 model replaced, 0x10 full refresh; every
     * access is under synchronized(this).
     */
    public long dirtyFlags;
    public TextImageBinding(DataBindingComponent bindingComponent, View root, NaviTextView titleText, ImageView iconImage, NaviTextView valueText) {
        super(bindingComponent, root, titleText, iconImage, valueText);

    }
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since 0x10 sits in all three masks and already covers any
                // pending per-field bit.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must handle the observable type registered under the same slot in
        // executeBindings, or the cast fails.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitleRes(((androidx.databinding.ObservableInt) object), fieldId);
            }
            case 1: {
                return onChangeViewModelValueRes(((androidx.databinding.ObservableInt) object), fieldId);
            }
            case 2: {
                return onChangeViewModelIconRes(((androidx.databinding.ObservableInt) object), fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleRes(androidx.databinding.ObservableInt titleRes, int fieldId) {
        // A fieldId other than 0 is ignored; 0 means the whole value changed, so the title bit is
        // set and true triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueRes(androidx.databinding.ObservableInt valueRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(androidx.databinding.ObservableInt iconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SummaryViewModel ViewModel) {
        // Sets 0x8, which every mask includes, so all three observables are re-registered against
        // the new model on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so no change is dropped
            // between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelTitleRes = 0;
        int viewModelValueRes = 0;
        int viewModelIconRes = 0;
        SummaryViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelTitleResObservable = null;
        androidx.databinding.ObservableInt viewModelValueResObservable = null;
        androidx.databinding.ObservableInt viewModelIconResObservable = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only a valueRes change the snapshot is 0x2, which matches 0x1a but
            // not 0x19 or 0x1c, so only valueText is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelTitleResObservable = (androidx.databinding.ObservableInt) viewModel.titleRes;
                }
                // Registers the current titleRes observable in slot 0 and releases the previous
                // one; a null model passes null, leaving the slot empty and the id at 0.
                updateRegistration(0, viewModelTitleResObservable);

                if (viewModelTitleResObservable != null) {
                    viewModelTitleRes = viewModelTitleResObservable.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelValueResObservable = (androidx.databinding.ObservableInt) viewModel.valueRes;
                }
                updateRegistration(1, viewModelValueResObservable);

                if (viewModelValueResObservable != null) {
                    viewModelValueRes = viewModelValueResObservable.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelIconResObservable = (androidx.databinding.ObservableInt) viewModel.iconRes;
                }
                updateRegistration(2, viewModelIconResObservable);

                if (viewModelIconResObservable != null) {
                    viewModelIconRes = viewModelIconResObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each write uses the same mask as its read block, so a view is only set when its
            // value was just read.
            this.titleText.setText(viewModelTitleRes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.iconImage.setImageResource(viewModelIconRes);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.valueText.setText(viewModelValueRes);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable (see notifyPropertyChanged(5)).
        if (5 == variableId) {
            setViewModel((SummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
    public static final SparseIntArray idMap = sViewsWithIds;
}
