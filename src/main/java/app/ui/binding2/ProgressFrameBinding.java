package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of the portrait external_fragment_host_activity_layout (ProgressFrameBindingImpl binds
 * the landscape one): one id-mapped view and no variables, so a rebind only clears the flags.
 */
public final class ProgressFrameBinding extends FrameBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // The hosted fragment's container, slot 1 of the bound-view array.
        viewIds.put(2131362412, 1);
    }

    public ProgressFrameBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /** The layout declares no variables. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
