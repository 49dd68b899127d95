/*
 * Key listener that dismisses its dialog fragment when the back key is released (action 1, key
 * code 4) and reports the event as handled. Other keys are left to the dialog. Kind 0 works on any
 * DialogFragment, while other kinds cast the owner to MessageDialog first.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.dialog4.MessageDialog;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final androidx.fragment.app.DialogFragment owner;

    public DismissKeyListener(androidx.fragment.app.DialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled;
        switch (this.kind) {
            case 0:
                if (event.getAction() == 1 && keyCode == 4) {
                    // dismissAllowingStateLoss lets the dismissal go ahead even after the
                    // fragment's state has been saved.
                    this.owner.dismissAllowingStateLoss();
                    handled = true;
                } else {
                    handled = false;
                }
                break;
            default:
                // Only the key-up event matches, so the matching key-down returns false and passes
                // through.
                if (event.getAction() == 1 && keyCode == 4) {
                    ((MessageDialog) this.owner).dismissAllowingStateLoss();
                    handled = true;
                } else {
                    handled = false;
                }
                break;
        }

        return handled;
    }
}
