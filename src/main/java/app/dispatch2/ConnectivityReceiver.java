/*
 * Waits for a connectivity change and then hands the pending HazeCameraListener task back to
 * FirebaseMessaging, once. register() must be called after messaging is set; it keeps the context
 * it registered on so that onReceive can unregister. The first broadcast that finds a connection
 * unregisters the receiver and clears messaging, so any later broadcast does nothing.
 */
package app.dispatch2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public Context context;
    public HazeCameraListener messaging;

    public final void register() {
        Log.isLoggable("FirebaseMessaging", 3);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        HazeCameraListener hazeCameraListener = this.messaging;
        if (hazeCameraListener != null) {
            Context appContext = hazeCameraListener.firebaseMessaging.context;
            this.context = appContext;
            appContext.registerReceiver(this, intentFilter);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        HazeCameraListener hazeCameraListener = this.messaging;
        if (hazeCameraListener != null && hazeCameraListener.isConnected()) {
            Log.isLoggable("FirebaseMessaging", 3);
            // A delay of 0 seconds asks for the task to be queued at once.
            hazeCameraListener.firebaseMessaging.enqueueTaskWithDelaySeconds(this.messaging, 0L);
            Context context2 = this.context;
            if (context2 != null) {
                context2.unregisterReceiver(this);
            }
            // Clearing messaging makes any broadcast still in flight a no-op.
            this.messaging = null;
        }
    }
}
