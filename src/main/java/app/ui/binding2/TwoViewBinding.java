/*
 * Carries no variables and no observables: invalidateAll sets bit 1 and asks for a rebind, and
 * executeBindings clears the flags without updating a view, so hasPendingBindings reports true
 * only until that pass runs.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

public final class TwoViewBinding extends FrameBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i10) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Two view ids map to slots 1 and 2.
        sparseIntArray.put(2131363315, 1);
        sparseIntArray.put(2131362907, 2);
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
            return this.dirtyFlags != 0;
        }
    }

    /**
     * i2 is the number of observable slots and obj the binding component, both handed on through
     * FrameBinding.
     */
    public TwoViewBinding(int i2, View view, Object obj) {
        super(i2, view, obj);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
