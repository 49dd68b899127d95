/*
 * Holds one shared enum map from tracker type to tracker, starting empty.
 */
package app.analytics;

import java.util.EnumMap;

public final class TrackerRegistry {
    public static final EnumMap trackers;
    public static final TrackerRegistry INSTANCE = new TrackerRegistry();

    static {
        trackers = new EnumMap(AnalyticsTracker.class);
    }
}
