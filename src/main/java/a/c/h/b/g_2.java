package a.c.h.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The app-local broadcast manager under the name the legacy settings screens call it by: receivers
 * registered here hear only the app's own broadcasts ({@link LocalBroadcastManager}).
 */
public final class g_2 {
    public final LocalBroadcastManager manager;

    private g_2(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /** The manager of the app of {@code context}. */
    public static g_2 a(Context context) {
        return new g_2(LocalBroadcastManager.getInstance(context));
    }

    /** Registers {@code receiver} for the broadcasts {@code filter} matches. */
    public void a(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    /** Unregisters {@code receiver}. */
    public void a(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
