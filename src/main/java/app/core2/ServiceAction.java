/*
 * Named service actions sent as local broadcasts. Each constant's action string is a fixed prefix
 * ending in "ACTION_" followed by the constant's name, so KILL_ALL ends in "ACTION_KILL_ALL". send
 * wraps that string in an Intent and posts it through LocalBroadcastManager, which delivers only
 * inside the app's own process.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;

public enum ServiceAction
{
    WEBTRIP_HANDLED,
    CLEANUP_SETTINGS,
    STORE_POINT,
    DELETE_POINT,
    REQUEST_TRAVEL_TIME,
    RESET_DRIVING_STATS,
    RESET_NETWORK_TRANSFER,
    UPDATE_SOUND_SETTINGS,
    KILL_ALL,
    QUERY_SURROUNDINGS_STATUS,
    QUERY_JOB_STATUS,
    CANCEL_JOB,
    ROAMING_HANDLED,
    POST_REGISTRATION,
    SERVICE_INITIALIZED,
    FAVORITE_LOCATION_UPDATED,
    FCM_TOKEN_UPDATED;

    public final String actionName;

    private ServiceAction() {
        // Renaming a constant changes its action string, and receivers registered for the old
        // string stop receiving it.
        this.actionName = "com.welrira.services.core.ACTION_" + this.name();
    }

    public static void sendBroadcast (final Context context, final Intent intent) {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public final Intent createIntent () {
        return new Intent(this.actionName);
    }

    public final void send (final Context context) {
        sendBroadcast(context, this.createIntent());
    }

    /** Same as {@link #createIntent()}. */
    public final Intent toIntent() {
        return createIntent();
    }
}
