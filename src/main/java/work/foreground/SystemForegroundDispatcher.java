/*
 * Both factory methods address SystemForegroundService explicitly and differ only in their action
 * string. putExtras writes the same five extras into each intent, so either one carries the work
 * spec id, its generation, the notification, its id and the service type.
 */
package work.foreground;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import app.util.WorkGenerationalId;
import work.api.ForegroundInfo;

/** Builds the intents that tell the system foreground service to show or update a worker's notification. */
public final class SystemForegroundDispatcher {
    public static final String TAG = "SystemFgDispatcher";
    public static final String ACTION_START_FOREGROUND = "ACTION_START_FOREGROUND";
    public static final String ACTION_NOTIFY = "ACTION_NOTIFY";

    private SystemForegroundDispatcher() {
    }

    public static Intent createNotifyIntent(Context context, WorkGenerationalId id, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction(ACTION_NOTIFY);
        putExtras(intent, id, info);
        return intent;
    }

    public static Intent createStartForegroundIntent(Context context, WorkGenerationalId id, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction(ACTION_START_FOREGROUND);
        putExtras(intent, id, info);
        return intent;
    }

    /**
     * A ForegroundInfo built with the two-argument constructor sends a foreground service type of
     * 0 here. The Notification goes in as a Parcelable extra alongside the plain int and id
     * values.
     */
    private static void putExtras(Intent intent, WorkGenerationalId id, ForegroundInfo info) {
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
    }
}
