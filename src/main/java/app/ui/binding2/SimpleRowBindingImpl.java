/*
 * Binding with no variables and no observed fields: it keeps a single dirty flag so the library's
 * rebind cycle can complete, and binds nothing to its views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrira.R;

public final class SimpleRowBindingImpl extends FrameBinding  {

    /**
     * Maps three view ids to binding slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caption_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.setting_view_container, 3);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public SimpleRowBindingImpl(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there is no value to push to a view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
