/*
 * Click listener for confirm dialog buttons. It maps kind 0 to action 1, kind 1 to action 2 and
 * anything else to action 3, passes that code with the stored choice to the owner's listener, and
 * dismisses the dialog.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ConfirmDialogFragment owner;
    public final int choice;

    public ChoiceClickListener(ConfirmDialogFragment owner, int choice, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // ConfirmDialogFragment uses kinds 0 and 1 for its two-button form and kind 2, which
        // reaches the default branch, for its single-button form.
        switch (this.kind) {
            case 0:
                this.owner.listener.onAction(1, this.choice);
                dialog.dismiss();
                break;
            case 1:
                this.owner.listener.onAction(2, this.choice);
                dialog.dismiss();
                break;
            default:
                this.owner.listener.onAction(3, this.choice);
                dialog.dismiss();
                break;
        }

    }
}
