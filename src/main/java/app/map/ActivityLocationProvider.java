package app.map;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

/**
 * Gives the map controller the map activity (MapActivity) that location prompts (fine-location
 * permission, location settings) run on. The activity is held weakly so a destroyed screen is not
 * kept; each time an activity is bound the callback runs, so the controller can bring the new
 * screen up to date with the current location.
 */
public final class ActivityLocationProvider {
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private Function0 callback;

    /** The bound map activity, or null when none is bound or it was collected. */
    public Activity getActivity() {
        return activityRef.get();
    }

    /** Binds {@code activity} (null unbinds) and, for a non-null one, runs the callback. */
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        Function0 current = callback;
        if (activity != null && current != null) {
            current.invoke();
        }
    }

    public Function0 getCallback() {
        return callback;
    }

    /** Runs each time an activity is bound. */
    public void setCallback(Function0 callback) {
        this.callback = callback;
    }
}
