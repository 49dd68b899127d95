/*
 * Data-binding class for a layout whose one bound view is a RelativeLayout root; with no variables
 * and no observed fields, its dirty-flag handling only drives the ViewDataBinding rebind cycle.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RelativeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public RelativeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 RelativeLayout rootLayout) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings, which has
            // nothing to bind and only clears the flag.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, but the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }
}
