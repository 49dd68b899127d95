package r.r.a;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** androidx's {@link LocalBroadcastManager} under the minified name the push service calls it by. */
public final class a {
    public final LocalBroadcastManager manager;

    private a(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /** The app's local broadcast manager ({@link LocalBroadcastManager#getInstance}). */
    public static a b(Context context) {
        return new a(LocalBroadcastManager.getInstance(context));
    }

    /** Unregisters {@code receiver} ({@link LocalBroadcastManager#unregisterReceiver}). */
    public void e(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
