package app.core.services.analytics;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

/** One analytics event filled through its {@link #builder} ("&ec", "&ea", "&el") and sent with send(). */
public abstract class EventTracker extends AnalyticsEvent {
    @Override
    public Object finish() {
        return this;
    }

    @Override
    public AnalyticsTracker trackerType() {
        return AnalyticsTracker.APP_EVENT_TRACKER;
    }
}
