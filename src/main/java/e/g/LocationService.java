package e.g;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The app's location service as screens reach it: it knows the screen injected last (the one in
 * front), which location prompts (permission, settings) are shown from.
 */
public final class LocationService {
    public final Context context;

    private WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);

    public LocationService(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Records activity as the screen in front. */
    public void onActivityInjected(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    /** The screen injected last, or null once it is gone. */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
