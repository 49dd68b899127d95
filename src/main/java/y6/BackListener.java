package y6;

import android.content.DialogInterface;

/** "Back" in a registration dialog: closes the dialog and stays on the screen. */
public final class BackListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
