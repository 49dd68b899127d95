package app.tracking;

import app.analytics.EventTrackingEvent;

/**
 * A screen event for the event tracker, built from int ids: the category (see
 * AnalyticsEvent.applyCategory), the screen step, sent as the event action (applyAction), and the
 * user action, sent as the label (applyLabel; e.g. 52 is the back button).
 */
public class UiEventBuilder extends EventTrackingEvent {

    public UiEventBuilder withCategory(int categoryId) {
        applyCategory(categoryId);
        return this;
    }

    public UiEventBuilder withScreen(int screenId) {
        applyAction(screenId);
        return this;
    }

    public UiEventBuilder withAction(int actionId) {
        applyLabel(actionId);
        return this;
    }
}
