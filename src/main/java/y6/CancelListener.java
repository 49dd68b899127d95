package y6;

import android.content.DialogInterface;

/** "Back" in the new-account e-mail dialog: closes the dialog so an address can still be typed. */
public final class CancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
