/*
 * A binding with no variables and no observed fields: invalidateAll sets bit 1 and schedules a
 * rebind, and executeBindings only clears that bit without touching a view, so hasPendingBindings
 * is true only in between.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

public final class EntryItem extends FrameBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i10) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362412, 1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
     * i2 is the observable slot count and obj the binding component; FrameBinding passes them on
     * in the order ViewDataBinding expects.
     */
    public EntryItem(int i2, View view, Object obj) {
        super(i2, view, obj);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
