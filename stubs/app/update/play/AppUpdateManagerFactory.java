package app.update.play;

import android.content.Context;

import app.update.AppUpdateManager;

/**
 * Stand-in for Google Play's AppUpdateManagerFactory (Play Core "app-update"): makes the
 * stand-in {@link AppUpdateManager}, which never offers an update (no Play Store service).
 */
public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
