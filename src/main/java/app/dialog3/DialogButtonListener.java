/*
 * Click handler for a VariantDialogFragment's buttons, where kind picks the behavior: kind 0 runs
 * the fragment's confirm listener, if one is set, and then dismisses; every other kind only
 * dismisses.
 */
package app.dialog3;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final VariantDialogFragment dialog;
    public final int kind;

    public DialogButtonListener(VariantDialogFragment variantDialogFragment, int i) {
        this.kind = i;
        this.dialog = variantDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VariantDialogFragment fragment = this.dialog;
                ConfirmListener confirmListener = fragment.confirmListener();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                // Dismissal follows the callback and still happens when no listener is set.
                fragment.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
