/*
 * Each activity lifecycle callback passes a step label and the activity to log, which writes one
 * info line only while DebugSettings has logging enabled.
 */
package e.g.d.a.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import d.a.a.a.g.DebugSettings;

/**
 * Logs each activity lifecycle step of the app when debug logging is on (DebugSettings).
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(LifecycleCallbacks.class);

    /**
     * The flag is read on every call, so switching logging on or off takes effect from the next
     * lifecycle step.
     */
    private static void log(String step, Activity activity) {
        if (DebugSettings.isLoggingEnabled()) {
            // The line is the step label followed by the activity's fully qualified class name.
            LOG.info("{} {}", step, activity.getClass().getName());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log("created", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log("started", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log("resumed", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log("paused", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log("stopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The outState bundle is neither logged nor changed.
        log("saving state of", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log("destroyed", activity);
    }
}
