/*
 * Binds three ObservableInt resource ids of a SummaryViewModel to the inherited titleText,
 * valueText and iconImage views. setViewModel stores the model and sets bit 0x8, each registered
 * observable's change sets its own bit through onFieldChange, and invalidateAll sets 0x10.
 * executeBindings snapshots the bits, re-registers and reads only the observables whose mask
 * matches, then sets the text or image resource on the matching view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.welrira.view.NaviTextView;

import summary.SummaryViewModel;

public final class TextImageAltBinding extends ThreeTextImageBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362030, 4);
        sViewsWithIds.put(2131362033, 5);
    }
    /**
     * Bits: 0x1 titleRes, 0x2 valueRes, 0x4 iconRes, 0x8 new model, 0x10 refresh all; guarded by
     * synchronized(this).
     */
    public long dirtyFlags;
    public TextImageAltBinding(DataBindingComponent bindingComponent, View root, NaviTextView titleText, ImageView iconImage, NaviTextView valueText) {
        super(bindingComponent, root, titleText, iconImage, valueText);

    }
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it refreshes all three views.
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
        // Case n matches updateRegistration slot n in executeBindings, with 0 for title, 1 for
        // value and 2 for icon; the base class reserves exactly these three slots.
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
        // Only fieldId 0, a change of the whole value, sets the title bit; returning true lets the
        // library schedule the rebind.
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
        // The new model invalidates every expression, since 0x8 is in all three masks; the old
        // model's observables are swapped out by updateRegistration on the next pass.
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
            // Snapshot and clear under the lock; bits set by changes during this pass stay for the
            // next rebind.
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


            // 0x19 is 0x10 | 0x8 | 0x1, so the title is re-read on a refresh, a new model or a
            // titleRes change; a titleRes change alone (0x1) skips the value and icon blocks.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelTitleResObservable = (androidx.databinding.ObservableInt) viewModel.titleRes;
                }
                // Re-points slot 0 at the current titleRes observable; with a null model it passes
                // null and the resource id stays 0.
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
            // The int overloads of setText and setImageResource take the values as resource ids.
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
