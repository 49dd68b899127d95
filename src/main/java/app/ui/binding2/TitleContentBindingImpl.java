/*
 * Concrete TitleBinding with nothing to bind: it keeps only a dirty flag so that invalidateAll,
 * hasPendingBindings and executeBindings complete the library's rebind cycle. The title and
 * description views arrive already resolved through the constructor.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrira.R;
import com.welrira.view.MPlusRounded1cBoldTextView;
import com.welrira.view.NaviTextView;

import androidx.databinding.DataBindingComponent;

public final class TitleContentBindingImpl extends TitleBinding  {

    /**
     * Maps three view ids to slots 1 to 3; the constructor shown takes its views directly as
     * arguments.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.description_content, 2);
        sViewsWithIds.put(R.id.title_description_content, 3);
    }

    public long mDirtyFlags;

    public TitleContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, MPlusRounded1cBoldTextView title, NaviTextView description) {
        super(bindingComponent, root, title, description);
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
        // With zero observable slots there is no field change to react to, so this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a pass as pending; executeBindings only resets it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
