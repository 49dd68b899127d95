package payment.gateway;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Stand-in for the loading indicator of the Przelewy24 (P24) payment SDK, a payment gateway that
 * is not part of this build: a non-cancelable indeterminate progress dialog over the screen.
 */
public final class ProgressDialogHelper {
    private final Activity activity;
    private ProgressDialog dialog;

    public ProgressDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
