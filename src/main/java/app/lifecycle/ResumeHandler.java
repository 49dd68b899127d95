package app.lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Remembers which activity was resumed last, so code running outside an activity can tell which
 * screen is in front. The activity is held weakly and never kept alive by this class.
 */
public final class ResumeHandler {
    private static final Logger log = LoggerFactory.getLogger(ResumeHandler.class);
    private static WeakReference<Activity> lastResumed = new WeakReference<>(null);

    private ResumeHandler() {
    }

    /** Records {@code activity} as the one in front. */
    public static synchronized void onActivityResumed(Activity activity) {
        lastResumed = new WeakReference<>(activity);
        log.debug("Resumed {}", activity != null ? activity.getClass().getSimpleName() : null);
    }

    /** The activity resumed last, or null when it is gone or none was resumed. */
    public static synchronized Activity getLastResumed() {
        return lastResumed.get();
    }
}
