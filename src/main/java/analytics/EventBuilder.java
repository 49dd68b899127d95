package analytics;

import android.content.Context;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

/**
 * A Google Analytics event of the map screen, built from the screen it was sent from, its
 * category, action and optional label, and sent to the app's event tracker. Each setter returns
 * this builder.
 */
public final class EventBuilder extends AnalyticsEvent {
    /** The application context the event was created from. */
    public final Context context;
    /** The screen the event was sent from, or null. */
    public Screen screen;

    public EventBuilder(Context context) {
        this.context = context;
    }

    @Override
    public Object finish() {
        return this;
    }

    @Override
    public AnalyticsTracker trackerType() {
        return AnalyticsTracker.APP_EVENT_TRACKER;
    }

    /** Records the screen the event belongs to. */
    public EventBuilder screen(Screen screen) {
        this.screen = screen;
        return this;
    }

    public EventBuilder category(Category category) {
        builder.setCategory(category.label());
        return this;
    }

    public EventBuilder action(EventAction action) {
        builder.setAction(action.label());
        return this;
    }

    public EventBuilder label(String label) {
        builder.setLabel(label);
        return this;
    }
}
