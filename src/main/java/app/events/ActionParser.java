package app.events;

import android.os.Bundle;

import app.analytics2.EventContextData;
import app.analytics2.FirebaseEvent;

import analytics.EventTracker;

/**
 * Shorthand for sending one analytics event: builds the {@link FirebaseEvent} and hands it to the
 * tracker. {@code defaults} has the same bits as the event's constructor (4: no context data,
 * 8: no parameters, 16: validate the names).
 */
public final class ActionParser {
    private ActionParser() {
    }

    public static void logEvent(String name, EventContextData context, Bundle parameters, int defaults, EventTracker tracker) {
        tracker.track(new FirebaseEvent(name, context, parameters, defaults));
    }

    /** Same as {@link #logEvent}. */
    public static void trackEvent(String name, EventContextData context, Bundle parameters, int defaults, EventTracker tracker) {
        logEvent(name, context, parameters, defaults, tracker);
    }
}
