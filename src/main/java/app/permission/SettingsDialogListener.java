/*
 * Dialog click listener bound to the activity held in an ActivityHolder. Kind 0 finishes that
 * activity, but only when it is a SettingsDialogLauncherActivity. Any other kind opens the system
 * page for this app's write-settings permission through deliverResult with request code 1281.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;

import holders.ActivityHolder;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final ActivityHolder target;
    public final int kind;

    public SettingsDialogListener(ActivityHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; only kind chooses the action.
        switch (kind) {
            default:
                ActivityHolder l = target;
                ServiceBoundActivity host = (ServiceBoundActivity) l.activity;
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                String pkg = "package:";
                Context ctx = (ServiceBoundActivity) l.activity;
                String pkgname = ctx.getPackageName();
                // The data URI is "package:" followed by the package name, which tells the
                // settings page which app to show.
                String uri = pkg.concat(pkgname);
                Uri data = Uri.parse(uri);
                Intent data2 = intent.setData(data);
                int code = 1281;
                host.deliverResult(code, data2);
                break;
            case 0:
                ActivityHolder holder = target;
                ServiceBoundActivity host3 = (ServiceBoundActivity) holder.activity;
                boolean isLauncher = host3 instanceof SettingsDialogLauncherActivity;
                if (isLauncher) {
                    Activity host5 = (ServiceBoundActivity) holder.activity;
                    host5.finish();
                }
                break;
        }
    }

}
