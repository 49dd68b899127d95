package notifier;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * State of the reminders shown when the app has not been opened for a while, kept in the
 * "OFFLINE_NOTIFICATION" preferences: the time the app was last used ("OFFLINE_NOTIFICATION_TOUCHED")
 * and, per reminder, whether it was already shown ("OFFLINE_NOTIFICATION_PASSED_" + index).
 */
public final class OfflineNotificationState {
    /** How long after the last use each reminder becomes due, in milliseconds: 3 and 7 days. */
    public static final long[] DELAYS = {3L * 24 * 60 * 60 * 1000, 7L * 24 * 60 * 60 * 1000};

    public final Context context;

    public OfflineNotificationState(Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("OFFLINE_NOTIFICATION", 0);
    }

    /** Records that the app is being used now, so every reminder starts counting again. */
    public final void touch() {
        SharedPreferences.Editor editor = preferences().edit().putLong("OFFLINE_NOTIFICATION_TOUCHED", System.currentTimeMillis());
        for (int i = 0; i < DELAYS.length; i++) {
            editor.putBoolean("OFFLINE_NOTIFICATION_PASSED_" + i, false);
        }
        editor.apply();
    }

    /** Whether reminder {@code index} was already shown since the last use. */
    public final boolean isPassed(int index) {
        return preferences().getBoolean("OFFLINE_NOTIFICATION_PASSED_" + index, false);
    }
}
