package q5;

import android.content.DialogInterface;

/** A dialog button that only closes the dialog; {@code kind} tells the dialogs using it apart (kept for logging). */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
