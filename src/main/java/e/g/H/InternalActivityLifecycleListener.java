package e.g.H;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's own activities: how many are started (the app is in the foreground while any
 * is) and which one was resumed last.
 */
public final class InternalActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private int startedCount;
    private WeakReference<Activity> resumedActivity = new WeakReference<Activity>(null);

    /** Whether any of the app's activities is started. */
    public synchronized boolean isInForeground() {
        return startedCount > 0;
    }

    /** The activity resumed last and not yet paused, or null. */
    public synchronized Activity getResumedActivity() {
        return resumedActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<Activity>(activity);
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        if (resumedActivity.get() == activity) {
            resumedActivity = new WeakReference<Activity>(null);
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
