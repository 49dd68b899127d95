/*
 * Keeps the set of currently resumed activities, adding one when it resumes and removing it when
 * it pauses, and logs each transition with the activity's simple class name through DebugLog.
 * Saved instance state is handed to ViewUtils; the other callbacks do nothing.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashSet;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import views.ViewUtils;
import debug.DebugLog;

/**
 * Android: Foreground Activity Tracker.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Insertion-ordered, so iteration follows resume order; a repeated resume without a pause adds
     * no duplicate. Entries hold strong references until the matching pause.
     */
    public final LinkedHashSet resumedActivities = new LinkedHashSet();

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstance) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String prefix = "FAM oAP ";
        String className = activity.getClass().getSimpleName();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(prefix + className);
        // Removing an activity that was never added does nothing.
        this.resumedActivities.remove(activity);
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstance) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String prefix = "FAM oAR ";
        String className = activity.getClass().getSimpleName();
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log(prefix + className);
        this.resumedActivities.add(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ViewUtils.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
