package e.g.V.a.e;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Closes a legacy settings screen when the app-wide KILL_ALL broadcast arrives. */
public final class KillAllReceiver extends BroadcastReceiver {
    public final Activity activity;

    public KillAllReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
