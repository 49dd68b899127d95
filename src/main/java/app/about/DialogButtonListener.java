package app.about;

import android.content.Context;
import android.view.View;

import app.dialogs.BaseDialogFragment;
import app.support.DateFormatter;

/**
 * Click handler for an BaseDialogFragment button; the kind chosen at construction picks the action, and
 * every kind dismisses the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final BaseDialogFragment dialog;

    public DialogButtonListener(BaseDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 opens settings with the dialog's context before dismissing, so the context is
            // still attached when used.
            case 0: {
                BaseDialogFragment dialog = this.dialog;
                Context context = dialog.getContext();
                DateFormatter.openSettings(context);
                dialog.dismiss();
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
