package y6;

import android.content.DialogInterface;

import com.welrira.ui.activity.registration.AccountEnterEmailActivity;

/** "Skip" in the optional e-mail dialog: leaves the e-mail screen without an address. */
public final class SkipListener implements DialogInterface.OnClickListener {
    public final AccountEnterEmailActivity activity;

    public SkipListener(AccountEnterEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
