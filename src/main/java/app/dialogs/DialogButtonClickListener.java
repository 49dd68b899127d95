/*
 * Click handler that CustomAlertBuilder.create() puts on the layout's own confirm and cancel
 * buttons so that they behave like standard dialog buttons. It dismisses the dialog first. It then
 * forwards the click to the listener stored on the builder, which it reads only at click time.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the positive listener; any other value selects the negative one.
     */
    public final int id;
    public final AlertDialog dialog;
    public final CustomAlertBuilder builder;

    public DialogButtonClickListener(AlertDialog dialog, CustomAlertBuilder builder, int id) {
        this.id = id;
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.id;
        switch (kind) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                DialogInterface.OnClickListener listener = this.builder.positiveListener;
                if (listener != null) {
                    // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, the same
                    // values the platform's own buttons pass.
                    listener.onClick(dialog, -1);
                }
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                DialogInterface.OnClickListener listener = this.builder.negativeListener;
                if (listener != null) {
                    listener.onClick(dialog, -2);
                }
            }
        }
    }
}
