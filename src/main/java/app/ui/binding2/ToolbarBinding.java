/*
 * Subclass of k0.NavMenuBinding that takes a b6.NavMenuViewModel and carries a view-id table but
 * binds no expressions, since executeBindings only clears its single dirty bit. The table maps
 * four view ids to indexes 1 to 4.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public final class ToolbarBinding extends k0.NavMenuBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362600, 1);
        sViewsWithIds.put(2131362125, 2);
        sViewsWithIds.put(2131362842, 3);
        sViewsWithIds.put(2131362843, 4);
    }
    public long dirtyFlags;
    public ToolbarBinding(DataBindingComponent bindingComponent, View root, RelativeLayout tag) {
        super(bindingComponent, root, tag);

    }
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit used; it is set here and cleared by executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(b6.NavMenuViewModel viewModel) {
        // Stores the model in the inherited mViewModel, announces variable 5 to property listeners
        // and schedules a rebind; it sets no dirty bit, and the rebind pass writes no views.
        this.mViewModel = viewModel;
        notifyPropertyChanged(5);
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
        // Declines every field change, so no observable marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
    public static final SparseIntArray idMap = sViewsWithIds;
}
