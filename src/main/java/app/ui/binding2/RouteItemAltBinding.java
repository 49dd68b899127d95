/*
 * Subclass of bindings.OperatorsLayoutBinding that keeps a single dirty bit and a PaymentService
 * reference but writes no views, because executeBindings only clears the bit. The static table
 * maps six view ids to indexes 1 to 6 and matches the one in RouteItemBinding2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public final class RouteItemAltBinding extends bindings.OperatorsLayoutBinding {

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
    public RouteItemAltBinding(DataBindingComponent bindingComponent, View root, RelativeLayout secondaryTitle, View titleText) {
        super(bindingComponent, root, secondaryTitle, titleText);

    }
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit used; hasPendingBindings is true from here until executeBindings
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setService(payment.PaymentService service) {
        // Stores the service in the inherited mService and schedules a rebind without setting a
        // dirty bit; the rebind pass then only clears flags.
        this.mService = service;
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
        // No observables are handled here; every change notification is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
    public static final SparseIntArray idMap = sViewsWithIds;
}
