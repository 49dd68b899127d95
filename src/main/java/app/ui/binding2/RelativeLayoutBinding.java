package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.e_2;
import androidx.databinding.w_2;

/**
 * Binding for a layout with no expressions: it holds the root RelativeLayout and has no
 * observables to track.
 */
public final class RelativeLayoutBinding extends w_2 {
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public RelativeLayoutBinding(@NonNull e_2 bindingComponent, @NonNull View root,
                                 RelativeLayout rootLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }

    @Override
    public final boolean C(int i, @Nullable Object localFieldObj, int fieldId) {
        return false;
    }

    public final void markDirty() {
        synchronized (this) {
            // 2 is the only pending-bind bit here; r() clears it because there is nothing to set.
            this.dirtyFlags = 2;
        }
        D();
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
