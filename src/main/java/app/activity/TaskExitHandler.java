package app.activity;

import android.app.Activity;

/**
 * Exit handler of the map screen: leaving the app closes every activity of the task, so back on
 * the map does not fall through to an older screen.
 */
public final class TaskExitHandler implements ExitHandler {
    @Override
    public void exit(Activity activity) {
        activity.finishAffinity();
    }
}
