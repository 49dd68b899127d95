/*
 * Click listener for the HTML message dialog's two buttons. Kind 0 reports step 1 and any other
 * kind reports step 2 to the owner's step listener, then the dialog is dismissed.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final HtmlMessageDialogFragment owner;

    public ButtonClickListener(HtmlMessageDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // HtmlMessageDialogFragment builds its positive button with kind 0 and its negative
            // button with kind 1.
            case 0:
                this.owner.listener.onStep(1);
                dialog.dismiss();
                break;
            default:
                this.owner.listener.onStep(2);
                dialog.dismiss();
                break;
        }

    }
}
