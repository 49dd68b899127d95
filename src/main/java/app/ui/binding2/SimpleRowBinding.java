/*
 * Subclass of FrameBinding with no binding expressions: invalidateAll sets a single dirty bit and
 * executeBindings clears it, and no view is written. The static table maps three view ids to
 * indexes 1 to 3.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

public final class SimpleRowBinding extends FrameBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362636, 1);
        sViewsWithIds.put(2131363228, 2);
        sViewsWithIds.put(2131362870, 3);
    }
    public long dirtyFlags;
    public SimpleRowBinding(int localFieldCount, View root, Object bindingComponent) {
        // Passes its three arguments to FrameBinding unchanged and in the same order.
        super(localFieldCount, root, bindingComponent);

    }
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit used; hasPendingBindings is true until the next executeBindings.
                dirtyFlags = 0x1L;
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
        // Declines every field change, so observables never mark this binding dirty.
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
        // Returns true for any variableId while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
    public static final SparseIntArray idMap = sViewsWithIds;
}
