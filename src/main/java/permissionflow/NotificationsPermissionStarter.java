package permissionflow;

import android.app.Activity;
import android.content.Intent;

import app.navigation2.RouteSettings;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

/**
 * Opens the notifications permission screen on request of the dashboard (app.dashboard
 * NotificationPermissionRequester), bookkeeping the prompt like the app's reminder
 * (app.permission.PermissionHelper): the time it was shown is stored and the app-start count
 * restarted, so the periodic reminder waits again.
 */
public class NotificationsPermissionStarter {

    /** The permission screen, named so that this class does not depend on the Kotlin activity. */
    public static final String ACTIVITY_CLASS = "com.welrira.permissions.NotificationsPermissionActivity";

    public static void start(PackagePreferenceStore preferences, Activity activity, RouteSettings variant) {
        // Read before the timestamp is overwritten so the screen can tell a first prompt from a repeat.
        boolean firstShown = preferences.getLongValue(SettingKey2.NOTIFICATIONS_PERMISSION_REMINDER_LAST_SHOWN) == 0L;
        preferences.putLong(SettingKey2.NOTIFICATIONS_PERMISSION_REMINDER_LAST_SHOWN, System.currentTimeMillis());
        preferences.putInt2(SettingKey2.NOTIFICATIONS_PERMISSION_REMINDER_APP_START_COUNT, 0);
        Intent intent = new Intent().setClassName(activity, ACTIVITY_CLASS);
        // Asked for by the user's action on the dashboard, not by the periodic reminder.
        intent.putExtra("is_reminder", false);
        intent.putExtra("is_first_reminder", firstShown);
        activity.startActivity(intent);
    }
}
