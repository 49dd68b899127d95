/*
 * Binding for a status message layout with no variables and no observed fields, so its only state
 * is a dirty flag holding 1 or 0. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import com.welrira.R;

public final class StatusMessageBinding extends FrameBinding {
    /**
     * Maps the touch shield, status text, label and progress bar view ids to binding slots 1 to 4.
     */
    public static final SparseIntArray idToViewMap;
    public long mDirtyFlags;

    static {
        SparseIntArray array = new SparseIntArray();
        idToViewMap = array;
        array.put(R.id.touch_shield, 1);
        array.put(R.id.text_status, 2);
        array.put(R.id.text_label, 3);
        array.put(R.id.progress_bar, 4);
    }

    public StatusMessageBinding(int localFieldCount, View view, Object obj) {
        super(localFieldCount, view, obj);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int flags) {
        // No fields are ever registered, so no change calls for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any variable id without storing it, since this layout binds no data.
        return variableSet;
    }

    /** Same table as {@link #idToViewMap}, under the name the binding mapper uses. */
    public static final SparseIntArray viewIds = idToViewMap;
}
