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

    /**
     * Starts a log line of two labelled flags: {@code first + a + second + b + third}, ready for
     * {@link #appendLog} to add more.
     */
    public static StringBuilder startLog(String first, boolean a, String second, boolean b, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(a);
        sb.append(second);
        sb.append(b);
        sb.append(third);
        return sb;
    }

    /** Adds two more labelled flags to a log line: {@code a + label + b + next}. */
    public static void appendLog(StringBuilder sb, boolean a, String label, boolean b, String next) {
        sb.append(a);
        sb.append(label);
        sb.append(b);
        sb.append(next);
    }

    /** Writes {@code prefix + value} to the debug log. */
    public static void logBoolean(String prefix, boolean value) {
        debug.DebugLog.log(prefix + value);
    }

    /** Same as {@link #logBoolean}: writes {@code prefix + value} to the debug log. */
    public static void log(String prefix, boolean value) {
        logBoolean(prefix, value);
    }
}
