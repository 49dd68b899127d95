package e.g.S.c;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core2.ServiceAction;

/**
 * The app-local broadcasts the legacy settings screens send and hear; each has the action name of
 * the matching {@link ServiceAction}, so the other screens and the service hear them too.
 */
public enum BroadcastAction {
    /** Every screen closes (the user left the app from a screen). */
    KILL_ALL(ServiceAction.KILL_ALL);

    public final ServiceAction serviceAction;

    BroadcastAction(ServiceAction serviceAction) {
        this.serviceAction = serviceAction;
    }

    /** The broadcast's action name. */
    public String action() {
        return serviceAction.actionName;
    }

    /** A filter matching this broadcast, for registering a receiver. */
    public IntentFilter filter() {
        return new IntentFilter(action());
    }

    /** Sends the broadcast with the given action app-locally. */
    public static void send(Context context, String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }
}
