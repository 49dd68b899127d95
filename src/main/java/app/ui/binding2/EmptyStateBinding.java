/*
 * Binding for a layout with no variables and no observed fields. executeBindings only clears the
 * dirty flag, so invalidateAll and hasPendingBindings just track whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

public final class EmptyStateBinding extends SingleViewBinding {

    /**
     * Maps two layout view ids to binding indexes 1 and 2, and is also exposed as VIEW_IDS.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        (sViewsWithIds = viewsWithIds).put(2131363148, 1);
        viewsWithIds.put(2131363757, 2);
    }

    public EmptyStateBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here; 1 keeps hasPendingBindings true until executeBindings
            // resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
    public static final SparseIntArray VIEW_IDS = sViewsWithIds;
}
