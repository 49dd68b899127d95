/*
 * A ButtonPanelBinding subclass with no binding expressions: its dirty flag only records that a
 * rebind was requested, and executeBindings clears it without touching any view. The static table
 * lists the layout's view ids with their indexes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welrira.view.NaviTextView;

public final class ProgressButtonExtendedBinding extends ButtonPanelBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Same ids as the ProgressButtonPanelBinding table, with one extra entry at index 2 that
        // moves each later entry up by one.
        sViewsWithIds.put(2131362846, 1);
        sViewsWithIds.put(2131362255, 2);
        sViewsWithIds.put(2131362841, 3);
        sViewsWithIds.put(2131362845, 4);
        sViewsWithIds.put(2131362840, 5);
        sViewsWithIds.put(2131362838, 6);
        sViewsWithIds.put(2131362839, 7);
    }
    public long dirtyFlags;
    public ProgressButtonExtendedBinding(DataBindingComponent bindingComponent, View root, Button firstButton, Button secondButton, NaviTextView titleView, ImageView iconView, ProgressBar progressBar, NaviTextView subtitleView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, firstButton, secondButton, titleView, iconView, progressBar, subtitleView, rootLayout);

    }
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it stays set until the next executeBindings, so
                // hasPendingBindings reports true in between.
                dirtyFlags = 0x1L;
        }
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
        // The base class reserves zero local fields, so no observable can report a change here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock as invalidateAll; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
    public static final SparseIntArray idMap = sViewsWithIds;
}
