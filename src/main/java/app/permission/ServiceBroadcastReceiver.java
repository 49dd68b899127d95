/*
 * Broadcast receiver tied to a ServiceBoundActivity, with `which` choosing the reaction: selector
 * 0 may show a roaming warning, any other selector may finish the activity.
 */
package app.permission;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import debug.DebugLog;
import app.support.IntentStrings;

public final class ServiceBroadcastReceiver extends BroadcastReceiver {
    public final int which;
    public final ServiceBoundActivity activity;

    public ServiceBroadcastReceiver(ServiceBoundActivity serviceBoundActivity, int i) {
        this.which = i;
        this.activity = serviceBoundActivity;
    }

    public final void onReceive(Context context, Intent intent) {
        ServiceBoundActivity serviceBoundActivity = this.activity;
        switch (this.which) {
            case 0:
                // An absent isRoam extra counts as false, so nothing is shown.
                if (intent.getBooleanExtra("isRoam", false)) {
                    serviceBoundActivity.showRoamingWarning();
                    return;
                }
                return;
            default:
                DebugLog.print("TFA oC BR oR " + this + ", " + IntentStrings.intentToString(intent));
                // The argument is true only when the intent lacks the service-close start id
                // extra.
                boolean z = !intent.hasExtra("extra.perform_service_close_for_start_id");
                serviceBoundActivity.finishIfRequested(z);
                return;
        }
    }
}
