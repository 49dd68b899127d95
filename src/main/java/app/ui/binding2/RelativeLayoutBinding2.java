/*
 * A binding over a RelativeLayout root that observes nothing and binds no variable: invalidateAll
 * marks bit 1 and requests a rebind, and executeBindings only clears the flags. A pass therefore
 * leaves every view as it is, and hasPendingBindings turns false again.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeLayoutBinding2 extends ContainerBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i10) {
        // Reports no change for any slot or field id.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Four view ids map to slots 1 to 4.
        sparseIntArray.put(2131362600, 1);
        sparseIntArray.put(2131362125, 2);
        sparseIntArray.put(2131362427, 3);
        sparseIntArray.put(2131363321, 4);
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
     * The component, the root and the RelativeLayout go unchanged to ContainerBinding; dirtyFlags
     * is the only state this class keeps.
     */
    public RelativeLayoutBinding2(androidx.databinding.DataBindingComponent e_2Var, View view, RelativeLayout relativeLayout) {
        super(e_2Var, view, relativeLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
