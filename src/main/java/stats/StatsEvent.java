package stats;

import app.analytics.EventTrackingEvent;

/**
 * A statistics event for the event tracker, built from int ids: the category and action (see
 * AnalyticsEvent.applyCategory / applyAction) and the value, sent as the label (applyLabel; e.g.
 * 44 is the departure time in the route settings).
 */
public class StatsEvent extends EventTrackingEvent {

    public StatsEvent withCategory(int categoryId) {
        applyCategory(categoryId);
        return this;
    }

    public StatsEvent withAction(int actionId) {
        applyAction(actionId);
        return this;
    }

    public StatsEvent withValue(int value) {
        applyLabel(value);
        return this;
    }
}
