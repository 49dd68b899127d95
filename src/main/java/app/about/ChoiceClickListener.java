/*
 * Reports a yes/no choice from a CountdownDialogFragment to its ArgsCallback listener as the
 * single argument 1 or 0, always under code 11. The kind fixed at construction picks the branch.
 * Kind 0 reports 1 and then dismisses the dialog. Any other kind reports 0 and leaves the dialog
 * open.
 */
package app.about;

import android.view.View;

import app.settings.handlers.ArgsCallback;

public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * 0 selects the branch that reports 1 and dismisses. Every other value falls to the default
     * branch.
     */
    public final int kind;
    public final CountdownDialogFragment dialog;

    public ChoiceClickListener(CountdownDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CountdownDialogFragment dialog = this.dialog;
                // The null check (getClass) runs before each use of the dialog's state and again before
                // dismissing.
                dialog.getClass();
                ArgsCallback callback = dialog.getListener();
                // With no listener attached the choice is dropped, but case 0 still dismisses the
                // dialog.
                if (callback != null) {
                    Object[] value = new Object[1];
                    value[0] = 1;
                    callback.onArgs(11, value);
                }
                dialog.getClass();
                // The state-loss variant lets the dismissal go through even when the click arrives
                // after the host has saved its state.
                dialog.dismissAllowingStateLoss();
                break;
            default:
                CountdownDialogFragment dialog2 = this.dialog;
                dialog2.getClass();
                ArgsCallback callback2 = dialog2.getListener();
                if (callback2 != null) {
                    Object[] value2 = new Object[1];
                    value2[0] = 0;
                    callback2.onArgs(11, value2);
                }
                // The default branch does not dismiss, so the dialog stays on screen after
                // reporting 0.
                break;
        }
    }
}
