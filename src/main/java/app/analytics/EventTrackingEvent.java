package app.analytics;

/**
 * Plain event sent to the event tracker.
 */
public class EventTrackingEvent extends AnalyticsEvent implements AnalyticsMarker {

    @Override
    public final Object finish() {
        return this;
    }

    @Override
    public final AnalyticsTracker trackerType() {
        return AnalyticsTracker.APP_EVENT_TRACKER;
    }

    /** Same as {@link #applyCategory(int)}, for chained calls. */
    public EventTrackingEvent category(int categoryId) {
        applyCategory(categoryId);
        return this;
    }

    /** Same as {@link #applyAction(int)}, for chained calls. */
    public EventTrackingEvent action(int actionId) {
        applyAction(actionId);
        return this;
    }

    /** Same as {@link #applyLabel(int)}, for chained calls. */
    public EventTrackingEvent label(int labelId) {
        applyLabel(labelId);
        return this;
    }
}
