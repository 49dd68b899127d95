package jobs;

import android.app.Activity;

/**
 * Closes the screen a job ran for once the job is over.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Finishes the activity unless it is already finishing or gone. */
    public static void finishSafely(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.finish();
    }
}
