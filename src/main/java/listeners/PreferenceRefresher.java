package listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.preference.Preference;

import tasks.RefreshTask;

/**
 * A main-thread {@link Handler} with the {@link RefreshTask} of one preference; posting the task
 * (after removing a pending one) refreshes the preference's dependents once.
 */
public final class PreferenceRefresher {
    public final Handler handler;
    public final RefreshTask refreshTask;

    public PreferenceRefresher(Handler handler, RefreshTask refreshTask) {
        this.handler = handler;
        this.refreshTask = refreshTask;
    }

    /** A refresher for {@code preference} on the main thread. */
    public static PreferenceRefresher of(Preference preference) {
        return new PreferenceRefresher(new Handler(Looper.getMainLooper()), new RefreshTask(preference));
    }
}
