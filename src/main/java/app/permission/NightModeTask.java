package app.permission;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the chosen theme mode as the application's night mode (kind 24 of
 * app.dispatch4.DispatchTask). From Android 12 the system UI mode service stores it; older
 * versions update AppCompat's process-wide default, which re-applies it to live activities.
 */
public final class NightModeTask implements Runnable {
    public final Context context;
    public final ThemeMode mode;

    public NightModeTask(Context context, ThemeMode mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        ThemeMode mode = this.mode;
        // From Android 12 the system UI mode service stores the application night mode. Day maps
        // to 1 and night to 2, and auto to the service's automatic mode. Older versions update the
        // in-process default instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            if (uiModeManager != null) {
                if (mode == ThemeMode.DAY || mode == ThemeMode.NIGHT) {
                    uiModeManager.setApplicationNightMode(mode == ThemeMode.DAY
                            ? UiModeManager.MODE_NIGHT_NO : UiModeManager.MODE_NIGHT_YES);
                }
                if (mode == ThemeMode.AUTO) {
                    uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
                }
            }
        } else {
            int nightMode = mode.value;
            // Only the five night mode values -1 to 3 are accepted. Any other value (AUTO's -100),
            // or a value equal to the current default, leaves every delegate untouched.
            // AppCompatDelegate re-applies a changed default to the live delegates.
            if (nightMode >= -1 && nightMode <= 3
                    && AppCompatDelegate.getDefaultNightMode() != nightMode) {
                AppCompatDelegate.setDefaultNightMode(nightMode);
            }
        }
    }
}
