package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.e_2;

/**
 * Binding with no bound expressions whose id table matches RouteItemBinding2 entry for entry; 0x1
 * is its only dirty bit.
 */
public final class RouteItemAltBinding extends ButtonBindingBase {

    // maps view ids to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362456, 1);
        sViewsWithIds.put(2131362125, 2);
        sViewsWithIds.put(2131363244, 3);
        sViewsWithIds.put(2131362577, 4);
        sViewsWithIds.put(2131362671, 5);
        sViewsWithIds.put(2131362581, 6);
    }
    public long dirtyFlags;
    public RouteItemAltBinding(e_2 bindingComponent, View root, RelativeLayout secondaryTitle, View titleText) {
        super(bindingComponent, root, secondaryTitle, titleText);

    }
    /**
     * Overwrites the flags with 0x1 and then D() asks for a rebind.
     */
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        D();
    }

    @Override
    public final boolean y() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean C(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void r() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
