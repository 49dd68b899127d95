package e.g.S.a;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Passes the intent a screen was opened with on to the app's own receivers (app-locally), so
 * parts listening for its action hear it; an intent without an action is skipped.
 */
public final class IntentDispatcher {
    public final Context context;

    public IntentDispatcher(Context context) {
        this.context = context.getApplicationContext();
    }

    public void dispatch(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(intent));
    }
}
