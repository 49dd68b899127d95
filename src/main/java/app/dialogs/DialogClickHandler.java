package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Click listener an activity hands out for its error dialogs: the dialog is dismissed, and with
 * kind 2 the activity is closed as well, the way the dialog fragments' kind 2 closes their host.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (this.kind == 2) {
            this.activity.finish();
        }
    }
}
