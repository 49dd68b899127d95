package app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.permission.ServiceBoundActivity;
import app.util.BitmapLoader;

/**
 * Positive button of the write-settings dialogs that BitmapLoader shows: opens the system "modify
 * system settings" screen for this package. Kind 0 asks for brightness (request code 1281), kind 1
 * for brightness mode (1282), so the host can tell the two returns apart.
 */
public final class WriteSettingsClickListener implements DialogInterface.OnClickListener {
    public final BitmapLoader target;
    public final int kind;

    public WriteSettingsClickListener(BitmapLoader target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ServiceBoundActivity host = (ServiceBoundActivity) this.target.target;
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
                .setData(Uri.parse("package:".concat(host.getPackageName())));
        host.deliverResult(this.kind == 0 ? 1281 : 1282, intent);
    }
}
