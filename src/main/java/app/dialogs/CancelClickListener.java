/*
 * Cancel listener for the confirm dialog. On cancel it reports action 3 with the stored choice,
 * the same code ChoiceClickListener sends for its fallback kind.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnCancelListener {
    public final ConfirmDialogFragment owner;
    public final int choice;

    public CancelClickListener(ConfirmDialogFragment owner, int choice) {
        this.owner = owner;
        this.choice = choice;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.owner.listener.onAction(3, this.choice);
    }
}
