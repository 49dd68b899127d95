package Y8;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import app.core2.DayNightManager;
import app.light.DaytimeListener;
import app.sms.ThemeUtils;

/**
 * Applies the theme mode to the attached map screen when it attaches and again at each day/night
 * switch of the day/night manager. The activity is held weakly, so a destroyed screen is dropped.
 */
public final class DayNightThemeSynchronizer implements ThemeSynchronizer, DaytimeListener {
    private final DayNightManager dayNightManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private boolean listening;

    public DayNightThemeSynchronizer(DayNightManager dayNightManager) {
        this.dayNightManager = dayNightManager;
    }

    @Override
    public void attach(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        if (!this.listening) {
            this.listening = true;
            this.dayNightManager.addListener(this);
        }
        ThemeUtils.applyThemeMode(activity);
    }

    @Override
    public void onDaytimeSwitch(boolean day) {
        this.mainHandler.post(() -> {
            Activity activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                ThemeUtils.applyThemeMode(activity);
            }
        });
    }
}
