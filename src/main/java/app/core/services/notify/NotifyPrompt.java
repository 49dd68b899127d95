/*
 * Shows a dialog as soon as it is constructed; OK opens the system notification settings for this
 * app's package, and cancel only closes the dialog.
 */
package app.core.services.notify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import pl.welrira.market.R;

/**
 * Asks the user to allow the app's notifications, opening the system settings if they agree.
 */
public class NotifyPrompt {
    public NotifyPrompt(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.notification_prompt)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // These strings are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    // and Settings.EXTRA_APP_PACKAGE, which pick this app's page.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
