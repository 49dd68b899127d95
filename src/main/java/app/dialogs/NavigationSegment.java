package app.dialogs;

import android.content.DialogInterface;

import app.dialog4.CleanupConfirmDialog;

/**
 * Dialog button handler selected by kind. Kind 1: the negative button of a
 * {@link CleanupConfirmDialog}, which cancels it the same way as backing out (dismiss and finish
 * the activity).
 */
public final class NavigationSegment implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationSegment(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 1:
                ((CleanupConfirmDialog) this.target).onCancel(dialogInterface);
                return;
            default:
                throw new IllegalStateException("Unknown kind: " + this.kind);
        }
    }
}
