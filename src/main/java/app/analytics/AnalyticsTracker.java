package app.analytics;

import com.welrira.R;

/**
 * The Google Analytics trackers of the app. Each one is configured by its own XML resource, which
 * GoogleAnalytics.newTracker reads; TrackerRegistry keeps the created tracker per entry.
 */
public enum AnalyticsTracker {
    APP_EVENT_TRACKER(R.xml.analytics_event_tracker),
    APP_E_COMMERCE_TRACKER(R.xml.analytics_e_commerce_tracker);

    /** The tracker configuration resource (R.xml) passed to GoogleAnalytics.newTracker. */
    public final int trackingId;

    AnalyticsTracker(int trackingId) {
        this.trackingId = trackingId;
    }
}
