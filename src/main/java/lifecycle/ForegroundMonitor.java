package lifecycle;

import android.app.Application;

/**
 * Follows the activities' lifecycle to tell whether the app is in the background, and tells its
 * listeners when that changes.
 */
public interface ForegroundMonitor extends Application.ActivityLifecycleCallbacks {
    boolean isInBackground();

    void addListener(BackgroundListener listener);
}
