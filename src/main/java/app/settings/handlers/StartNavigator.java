package app.settings.handlers;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the screen that follows the profile screen after sign-out: the app's start (launcher)
 * activity, in a fresh task so no signed-in screen stays on the back stack.
 */
public final class StartNavigator {

    /** Starts the launcher activity of the app from {@code activity}; does nothing without one. */
    public void openNext(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
