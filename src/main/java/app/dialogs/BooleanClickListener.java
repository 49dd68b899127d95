/*
 * Click listener that passes a delete dialog's button press to its owner: kind 0 confirms the
 * deletion, and any other kind declines it.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class BooleanClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DeleteMessagesDialogFragment owner;

    public BooleanClickListener(DeleteMessagesDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                this.owner.confirmDelete(true);
                break;
            // The negative button is built with kind 1, which lands here.
            default:
                this.owner.confirmDelete(false);
                break;
        }

    }
}
