package e.d.b.b.b;

import com.google.android.gms.analytics.Tracker;

/**
 * A Google Analytics {@link Tracker} under the name the application class keeps its trackers by.
 */
public final class i_2 {
    public final Tracker tracker;

    public i_2(Tracker tracker) {
        this.tracker = tracker;
    }

    /** Whether the tracker's hits carry the advertising id (enableAdvertisingIdCollection). */
    public void a(boolean enabled) {
        tracker.enableAdvertisingIdCollection(enabled);
    }
}
