package e.g.S.c.b;

import android.content.Context;

import e.g.S.c.a.TrackingConfig;
import e.g.S.c.b.a.DefaultEventTracker;
import e.g.S.c.b.a.EventTracker;

/**
 * Sets up app event tracking at start: applies the {@link TrackingConfig} to the tracker and
 * makes it the one {@link #getTracker} gives.
 */
public final class EventTracking {
    private static volatile EventTracker tracker;
    private static volatile TrackingConfig config;

    private EventTracking() {
    }

    public static void setup(Context context, TrackingConfig trackingConfig, DefaultEventTracker eventTracker) {
        config = trackingConfig;
        if (eventTracker != null && trackingConfig != null) {
            eventTracker.setEnabled(trackingConfig.enabled);
        }
        tracker = eventTracker;
    }

    /** The tracker set up at start, or null before. */
    public static EventTracker getTracker() {
        return tracker;
    }

    public static TrackingConfig getConfig() {
        return config;
    }
}
