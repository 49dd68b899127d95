package app.analytics;

/**
 * Plain event sent to the event tracker.
 */
public final class EventTrackingEvent extends AnalyticsEvent implements AnalyticsMarker {

    @Override
    public final Object finish() {
        return this;
    }

    @Override
    public final AnalyticsTracker trackerType() {
        return AnalyticsTracker.APP_EVENT_TRACKER;
    }

}
